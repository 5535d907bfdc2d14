// Stand-in for the media player's Log: its messages go to the platform log.
package unnamed;

import android.util.Log;

public final class Media3Log {
    private Media3Log() {
    }

    // warning
    public static void d(String tag, String message) {
        Log.w(tag, message);
    }

    // info
    public static void g(String message) {
        Log.i("ExoPlayerImpl", message);
    }
}
