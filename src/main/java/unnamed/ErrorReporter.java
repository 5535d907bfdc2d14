package unnamed;

import android.util.Log;

// Reports an error that is not fatal: logged with its stack, the app goes on.
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e(TAG, "Non-fatal error", error);
    }
}
