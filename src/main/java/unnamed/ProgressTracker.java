package unnamed;

import j$.util.Optional;

// Progress of one export (0..1) plus the fallback state the trimmer switches to when the bitrate
// cannot be measured.
public final class ProgressTracker {
    public static final int MODE_DEFAULT = 0;

    public final Optional option;
    public boolean fallbackApplied;
    public boolean fallbackVideo;
    public boolean fallbackAudio;
    public int mode = MODE_DEFAULT;
    public int defaultMode = MODE_DEFAULT;
    private volatile float progress;

    public ProgressTracker(Optional option) {
        this.option = option;
    }

    public void update(float fraction) {
        progress = Math.max(0f, Math.min(1f, fraction));
    }

    public float progress() {
        return progress;
    }
}
