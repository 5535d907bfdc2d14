// Stand-in for the framework's build flags: the log level of this build.
package unnamed;

import android.util.Log;

public final class BuildFlags {
    public static final int LEVEL = Log.INFO;

    private BuildFlags() {
    }
}
