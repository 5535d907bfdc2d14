// Stand-in for the media player library's DataReader: reads bytes from a source.
package unnamed;

import java.io.IOException;

public interface ByteReader {
    // Up to length bytes into buffer; -1 at the end of the input.
    int read(byte[] buffer, int offset, int length) throws IOException;
}
