package unnamed;

import java.nio.ByteBuffer;

// A sample copied out of a codec: its bytes, time, the track format it belongs to, and the error
// if copying failed.
public final class BufferedSample {
    public ByteBuffer buffer;
    public long timestampUs;
    public TrackFormat metadata;
    public Exception error;

    public boolean hasError() {
        return error != null;
    }
}
