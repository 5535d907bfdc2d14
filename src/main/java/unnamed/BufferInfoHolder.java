package unnamed;

import android.media.MediaCodec;

// Holds the codec buffer info that a drain loop reuses for every output buffer.
public final class BufferInfoHolder {
    public final MediaCodec.BufferInfo info;

    public BufferInfoHolder(MediaCodec.BufferInfo info) {
        this.info = info;
    }
}
