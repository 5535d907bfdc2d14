// Stand-in for the flag library's process helper: the per-process name a library's settings are stored under.
package unnamed;

import android.app.Application;
import android.content.Context;

public final class ProcessUtil {
    private ProcessUtil() {
    }

    // The library name, suffixed with the process name when this is not the app's main process.
    public static String findProcessName(Context context, String libraryName) {
        String process = Application.getProcessName();
        if (process == null || process.equals(context.getPackageName())) {
            return libraryName;
        }
        return libraryName + "#" + process;
    }
}
