// Stand-in for protobuf's ByteString.Output: an output stream that collects bytes in chunks.
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ByteStringOutput extends OutputStream {
    // full chunks written so far
    public final ArrayList<ByteString> a = new ArrayList<>();
    // the chunk being filled, and how much of it is filled
    public byte[] b;
    public int c;
    private int flushedSize;

    public ByteStringOutput() {
        this(128);
    }

    public ByteStringOutput(int initialCapacity) {
        b = new byte[initialCapacity];
    }

    @Override
    public synchronized void write(int value) {
        if (c == b.length) {
            flushChunk(1);
        }
        b[c++] = (byte) value;
    }

    @Override
    public synchronized void write(byte[] data, int offset, int length) {
        while (length > 0) {
            if (c == b.length) {
                flushChunk(length);
            }
            int n = Math.min(length, b.length - c);
            System.arraycopy(data, offset, b, c, n);
            c += n;
            offset += n;
            length -= n;
        }
    }

    private void flushChunk(int needed) {
        a.add(ByteString.copyFrom(b, 0, c));
        flushedSize += c;
        b = new byte[Math.max(needed, Math.max(128, flushedSize / 2))];
        c = 0;
    }

    public synchronized int size() {
        return flushedSize + c;
    }

    public int a() {
        return size();
    }
}
