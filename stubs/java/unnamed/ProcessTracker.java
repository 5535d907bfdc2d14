// Stand-in for the performance library's per-process tracker: the pid and start time of one registered process.
package unnamed;

import android.os.SystemClock;

public final class ProcessTracker {
    public final ProcessInfo info;
    public final long registeredAtMs = SystemClock.elapsedRealtime();
    private volatile int pid = -1;

    public ProcessTracker(ProcessInfo info) {
        this.info = info;
    }

    public ProcessTracker setPid(int pid) {
        this.pid = pid;
        return this;
    }

    public int getPid() {
        return pid;
    }
}
