/*
 * Pairs a direct, native-order ByteBuffer with a timestamp and an end-of-stream flag. allocate
 * sets the limit to 0 so a new buffer starts empty. fillBuffer passes both the buffer and this
 * object to a BufferFiller, so the filler can set the contents, timestamp and flag. It then
 * rewinds the buffer so reading starts at position 0.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TimedBuffer implements Timestamped {
    public final ByteBuffer buffer;
    public long timestampUs;
    public boolean endOfStream;

    public TimedBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
        timestampUs = 0;
        endOfStream = false;
    }

    public static TimedBuffer allocate(int capacity) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
        ((Buffer) buffer).limit(0);
        return new TimedBuffer(buffer);
    }

    @Override
    public final long getTimestampUs() {
        return timestampUs;
    }

    public final void fillBuffer(BufferFiller bufferFiller) {
        ByteBuffer buffer = this.buffer;
        bufferFiller.fill(buffer, this);
        ((Buffer) buffer).rewind();
    }

    @Override
    public final boolean isEndOfStream() {
        return endOfStream;
    }
}
