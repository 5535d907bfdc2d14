package unnamed;

import android.app.ActivityManager;

// Matches the running-process entry of one process id.
public final class PidMatcher implements ObjectPredicate {
    private final int pid;

    public PidMatcher(int pid) {
        this.pid = pid;
    }

    @Override
    public boolean apply(Object candidate) {
        return ((ActivityManager.RunningAppProcessInfo) candidate).pid == pid;
    }
}
