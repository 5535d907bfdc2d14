// Stand-in for the logging library's diagnostics statics: a wall clock for events and a report sink for internal errors.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    private Diagnostics() {}

    // Current time in ms, or -1 when no clock may be read.
    public static long nowMillis() {
        long now = System.currentTimeMillis();
        return now > 0 ? now : -1L;
    }

    public static void report(Throwable error) {
        Log.w("Diagnostics", "internal error", error);
    }
}
