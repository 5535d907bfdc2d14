// Stand-in for a logger of background-work results (android.util.Log; the log servers can't be had).
package unnamed;

import android.util.Log;

public class WorkLogger {
    private final String name;

    public WorkLogger(String name) {
        this.name = name;
    }

    public final void logResult(String result) {
        Log.i(Logger.TAG, name + ": " + result);
    }
}
