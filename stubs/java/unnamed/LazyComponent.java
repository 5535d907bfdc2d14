// Stand-in for the metrics library's counter metric: counts per label values, flushed to android.util.Log (no server).
package unnamed;

import android.os.SystemClock;
import android.util.Log;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LazyComponent {
    static final String TAG = "Metrics";

    public final String name;
    private final EventField[] fields;
    private final Map<List<Object>, Long> counts = new LinkedHashMap<>();
    private boolean initialized;
    private long startedAt = -1;

    public LazyComponent(String name, EventField... fields) {
        this.name = name;
        this.fields = fields;
    }

    public final synchronized void initialize() {
        initialized = true;
    }

    public final void register() {
        initialize();
    }

    // Adds one for the given label values (one per field).
    public synchronized void increment(Object... labels) {
        if (labels.length != fields.length) {
            Log.w(TAG, name + ": expected " + fields.length + " labels, got " + Arrays.toString(labels));
        }
        counts.merge(Arrays.asList(labels), 1L, Long::sum);
    }

    public final void record(Object... labels) {
        increment(labels);
    }

    public final void log(Object... labels) {
        increment(labels);
    }

    public final void logSource(String source) {
        increment(source);
    }

    // A timed metric: start, then record; release drops a started measure.
    public final synchronized void start() {
        startedAt = SystemClock.elapsedRealtime();
        increment();
    }

    public final synchronized void release() {
        startedAt = -1;
    }

    public final synchronized void reset() {
        counts.clear();
        startedAt = -1;
    }

    // Writes the counts to the log and clears them.
    public final void flush() {
        List<String> lines = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<List<Object>, Long> entry : counts.entrySet()) {
                lines.add(name + " " + entry.getKey() + " = " + entry.getValue());
            }
            counts.clear();
        }
        for (String line : lines) {
            Log.i(TAG, line);
        }
    }
}
