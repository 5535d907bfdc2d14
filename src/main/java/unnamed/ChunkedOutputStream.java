package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

// An in-memory output stream that keeps full chunks in a list instead of regrowing one array;
// buffer holds the current, partly filled chunk (count bytes).
public final class ChunkedOutputStream extends OutputStream {
    private static final int CHUNK = 64 * 1024;
    public final ArrayList<ByteChunk> chunks = new ArrayList<>();
    public byte[] buffer = new byte[CHUNK];
    public int count;
    private long total;

    @Override
    public synchronized void write(int b) {
        if (count == buffer.length) {
            flushChunk();
        }
        buffer[count++] = (byte) b;
        total++;
    }

    @Override
    public synchronized void write(byte[] data, int offset, int length) {
        while (length > 0) {
            if (count == buffer.length) {
                flushChunk();
            }
            int n = Math.min(length, buffer.length - count);
            System.arraycopy(data, offset, buffer, count, n);
            count += n;
            offset += n;
            length -= n;
            total += n;
        }
    }

    private void flushChunk() {
        chunks.add(new ByteChunk(buffer, count));
        buffer = new byte[CHUNK];
        count = 0;
    }

    public synchronized int size() {
        return (int) total;
    }
}
