/*
 * Keeps a filled buffer with its count of valid bytes and copies just those bytes out.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

// A full chunk of a ChunkedOutputStream.
public final class ByteChunk {
    public final byte[] data;
    public final int length;

    public ByteChunk(byte[] data, int length) {
        this.data = data;
        this.length = length;
    }

    /**
     * Writes only the first length bytes, so any unused tail of the buffer never reaches the
     * stream.
     */
    public void writeTo(OutputStream out) throws IOException {
        out.write(data, 0, length);
    }
}
