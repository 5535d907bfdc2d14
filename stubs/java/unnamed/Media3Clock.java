// Stand-in for the media player's Clock: the time the playback thread measures with.
package unnamed;

import android.os.SystemClock;

public final class Media3Clock {
    public static final Media3Clock DEFAULT = new Media3Clock();

    // elapsedRealtime
    public long a() {
        return SystemClock.elapsedRealtime();
    }

    // uptimeMillis
    public long b() {
        return SystemClock.uptimeMillis();
    }
}
