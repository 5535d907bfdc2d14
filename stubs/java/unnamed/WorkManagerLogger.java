// Stand-in for WorkManager's Logger: the shared logger, fetched before each log line.
package unnamed;

import android.util.Log;

public class WorkManagerLogger {
    private static final WorkManagerLogger INSTANCE = new WorkManagerLogger();

    public static WorkManagerLogger b() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
