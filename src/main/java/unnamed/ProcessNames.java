/*
 * Finds the name of the current process. From API 28 the platform call answers directly; before
 * that, the running app processes are scanned for this pid, with the package name as the fallback.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

// The name of the process the code runs in.
public final class ProcessNames {
    private ProcessNames() {
    }

    // The platform tells the process name directly from API 28.
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static String currentProcessName(Context context) {
        if (isSupported()) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no manager, a null process list or no entry matching this pid, the loop is skipped
        // or ends without a match and the package name is returned.
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
