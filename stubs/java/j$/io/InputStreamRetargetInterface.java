// Stand-in for the desugar runtime's InputStreamRetargetInterface (j$.io): InputStream.transferTo.
package j$.io;

import java.io.IOException;
import java.io.OutputStream;

public interface InputStreamRetargetInterface {
    long transferTo(OutputStream out) throws IOException;
}
