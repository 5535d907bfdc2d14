// Stand-in for the startup-metrics library's thread check: its calls must run on the main thread.
package unnamed;

import android.os.Looper;

public final class MainThreadCheck {
    private MainThreadCheck() {
    }

    public static void h() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
