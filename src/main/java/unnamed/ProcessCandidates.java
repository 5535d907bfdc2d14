package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Collections;
import java.util.List;

// The app's running processes, searched for this process's top component when process stats are
// collected; enabled is false where the stats must not look at other processes.
public final class ProcessCandidates {
    public final boolean enabled;
    private final Context context;

    public ProcessCandidates(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    public Iterable getCandidates() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        return processes != null ? processes : Collections.emptyList();
    }
}
