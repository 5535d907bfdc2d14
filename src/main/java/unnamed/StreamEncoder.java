package unnamed;

import java.io.IOException;
import java.io.OutputStream;

// Encodes what is written through it (for example compresses or encrypts) into the given stream.
public interface StreamEncoder {
    OutputStream wrap(OutputStream out) throws IOException;
}
