// Stand-in for WorkManager's Logger: the shared logger, fetched before each log line.
package unnamed;

import android.util.Log;

public class boy {
    private static final boy INSTANCE = new boy();

    public static boy b() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
