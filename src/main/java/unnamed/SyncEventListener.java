package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Times the steps of a sync: markEvent notes when a step starts, fireEvent records how long it
 * took up to now.
 */
public class SyncEventListener {
    private static final Map<String, Long> started = new HashMap<>();
    private final Map<String, Long> durations = new HashMap<>();

    public static void markEvent(TraceTag tag) {
        synchronized (started) {
            started.put(tag.name, System.nanoTime());
        }
    }

    public void fireEvent(TraceTag tag) {
        Long start;
        synchronized (started) {
            start = started.remove(tag.name);
        }
        long millis = start == null ? 0 : (System.nanoTime() - start) / 1_000_000L;
        synchronized (durations) {
            durations.put(tag.name, millis);
        }
    }

    /** How long the step took, -1 if it never fired. */
    public long durationMillis(TraceTag tag) {
        synchronized (durations) {
            Long d = durations.get(tag.name);
            return d == null ? -1 : d;
        }
    }
}
