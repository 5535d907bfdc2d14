// Stand-in for the framework's fragment log switch.
package unnamed;

import android.util.Log;

public final class FragmentLog {
    static final String TAG = "FragmentManager";

    private FragmentLog() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }
}
