package unnamed;

import android.media.MediaFormat;
import android.media.MediaMuxer;
import java.io.IOException;

// One output file being muxed: tracks are added first, then the muxer starts and samples are
// written with times shifted so the output starts at startTimeUs.
public final class MuxerSession {
    public final MediaMuxer mediaMuxer;
    public boolean started;
    public long startTimeUs;

    public MuxerSession(String outputPath) throws IOException {
        this.mediaMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    }

    public MuxerTrack addTrack(MediaFormat format) {
        Checks.checkState(!started);
        MuxerTrack track = new MuxerTrack(this);
        track.trackIndex = mediaMuxer.addTrack(format);
        return track;
    }

    public void start(long startTimeUs) {
        Checks.checkState(!started);
        this.startTimeUs = startTimeUs;
        mediaMuxer.start();
        started = true;
    }

    public void release() {
        try {
            if (started) {
                mediaMuxer.stop();
            }
        } finally {
            started = false;
            mediaMuxer.release();
        }
    }
}
