package unnamed;

import android.media.MediaCodec;
import android.media.MediaMuxer;
import java.nio.ByteBuffer;

// Passes a track's samples through unchanged into the muxer, shifted to start at the clip start.
public final class DefaultTrackProcessor {
    public int samplesWritten;

    public void process(MediaMuxer muxer, int muxerTrack, ByteBuffer sample, MediaCodec.BufferInfo info, long clipStartUs) {
        info.presentationTimeUs = Math.max(0L, info.presentationTimeUs - clipStartUs);
        muxer.writeSampleData(muxerTrack, sample, info);
        samplesWritten++;
    }
}
