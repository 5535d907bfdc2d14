// Stand-in for the producer framework's per-host scheduler lookup: one HostScheduler for each component host (or service binding).
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class HostSchedulers {
    private static final Map<Object, HostScheduler> schedulers = new WeakHashMap<>();

    private HostSchedulers() {
    }

    // The same scheduler for every component of one host, for as long as the host lives.
    public static HostScheduler forHost(Object host) {
        host.getClass();
        synchronized (schedulers) {
            HostScheduler scheduler = schedulers.get(host);
            if (scheduler == null) {
                // The scheduler of a host records which task classes its executors ran.
                scheduler = new TaskRecorder();
                schedulers.put(host, scheduler);
            }
            return scheduler;
        }
    }
}
