// Stand-in for the framework's stored custom configuration: a message that writes itself to a stream.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface ConfigWriter {
    void write(OutputStream out) throws IOException;
}
