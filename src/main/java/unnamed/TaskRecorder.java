/*
 * Counts recorded tasks per class in a concurrent map of atomic counters, and keeps the latest
 * tasks, newest first, in a deque guarded by locking on it, so any thread may record or read.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

// Records which task classes an executor ran: a count per class and the most recent submissions.
public final class TaskRecorder implements HostScheduler {
    private static final int RECENT = 50;
    private final Map<Class, AtomicLong> counts = new ConcurrentHashMap<>();
    private final Deque<ContextChecker> recent = new ArrayDeque<>();

    public void record(ContextChecker task) {
        this.counts.computeIfAbsent(task.taskClass, c -> new AtomicLong()).incrementAndGet();
        synchronized (this.recent) {
            this.recent.addFirst(task);
            // With RECENT at 50, the 51st record pushes the oldest entry off the tail, so the
            // deque never holds more than 50.
            if (this.recent.size() > RECENT) {
                this.recent.removeLast();
            }
        }
    }

    public long count(Class taskClass) {
        AtomicLong c = this.counts.get(taskClass);
        return c == null ? 0 : c.get();
    }

    public List<ContextChecker> recent() {
        synchronized (this.recent) {
            return new ArrayList<>(this.recent);
        }
    }
}
