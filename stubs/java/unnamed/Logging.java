// Stand-in for the logging library's static log call with a given log site (android.util.Log).
package unnamed;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    // Logs a warning with its cause and where it was logged from.
    public static void an(Object logger, String message, String className, String method, int line, String file, Throwable cause) {
        Log.w(Logger.TAG, message + " [" + className.replace('/', '.') + "." + method + "(" + file + ":" + line + ")]", cause);
    }

    // The sync mode number of a stored account; an unknown or missing mode gives 0.
    public static int p(int mode) {
        return mode > 0 ? mode : 0;
    }
}
