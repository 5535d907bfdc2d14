package unnamed;

import android.media.MediaCodec;

// One track of a muxer session: its muxer index (-1 until added) and the last sample time written.
public final class MuxerTrack {
    public final MuxerSession session;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public int trackIndex = -1;
    public long lastTimestampUs = Long.MIN_VALUE;

    public MuxerTrack(MuxerSession session) {
        this.session = session;
    }

    public boolean isReady() {
        return trackIndex >= 0;
    }
}
