// Stand-in for a logger of dialog openings (android.util.Log; the log servers can't be had).
package unnamed;

import android.util.Log;

public class OpenLogger {
    private final String name;

    public OpenLogger(String name) {
        this.name = name;
    }

    public final void logOpen() {
        Log.i(Logger.TAG, name + " opened");
    }
}
