// Stand-in for the framework's strict-mode helper: installs a thread policy on the calling thread.
package unnamed;

import android.os.StrictMode;

public final class StrictModeHelper {
    private StrictModeHelper() {
    }

    public static void j(StrictMode.ThreadPolicy policy) {
        StrictMode.setThreadPolicy(policy);
    }
}
