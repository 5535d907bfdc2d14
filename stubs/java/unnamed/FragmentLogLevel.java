// Stand-in for androidx fragment's FragmentManager logging switch under its short name: e is the lowest log level it reports.
package unnamed;

import android.util.Log;

public final class FragmentLogLevel {
    public static int e = Log.ERROR;

    private FragmentLogLevel() {
    }
}
