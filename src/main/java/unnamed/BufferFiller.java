package unnamed;

import java.nio.ByteBuffer;

// Fills a buffer with sample data.
public interface BufferFiller {
    void prepare();
    /**
     * fill gets the target buffer together with the TimedBuffer that owns it.
     */
    void fill(ByteBuffer buffer, Timestamped timedBuffer);
}
