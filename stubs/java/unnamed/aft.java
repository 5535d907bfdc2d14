// Stand-in for the media player's Clock: the time the playback thread measures with.
package unnamed;

import android.os.SystemClock;

public final class aft {
    public static final aft DEFAULT = new aft();

    // elapsedRealtime
    public long a() {
        return SystemClock.elapsedRealtime();
    }

    // uptimeMillis
    public long b() {
        return SystemClock.uptimeMillis();
    }
}
