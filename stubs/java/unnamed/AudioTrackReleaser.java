// Stand-in for the media player's audio track releaser: one shared thread that releases audio tracks, alive while tracks are pending.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class AudioTrackReleaser {
    public static final Object lock = new Object();
    public static ScheduledExecutorService b;
    // tracks waiting to be released
    public static int c;

    private AudioTrackReleaser() {
    }

    // Takes a share of the release thread; the last one to finish shuts it down.
    public static ScheduledExecutorService acquire() {
        synchronized (lock) {
            if (b == null) {
                b = Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "ExoPlayer:AudioTrackReleaseThread"));
            }
            c++;
            return b;
        }
    }
}
