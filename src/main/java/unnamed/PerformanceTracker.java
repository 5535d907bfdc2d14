package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

// Start-up performance trace of the viewer: the time each mark was reached since the tracker was made.
public final class PerformanceTracker {
    private static final String TAG = "PerformanceTracker";
    private final long startMillis = SystemClock.elapsedRealtime();
    private final Map<String, Long> marks = new LinkedHashMap<>();
    // set for warm starts; names every mark made after it
    public TraceLabel label;

    public synchronized void addTag(TraceTag tag) {
        String name = label == null ? String.valueOf(tag) : label.apply(String.valueOf(tag));
        long elapsed = SystemClock.elapsedRealtime() - startMillis;
        if (!marks.containsKey(name)) {
            marks.put(name, elapsed);
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, name + " at " + elapsed + " ms");
            }
        }
    }

    // Milliseconds from the start to each mark, in the order reached.
    public synchronized Map<String, Long> marks() {
        return new LinkedHashMap<>(marks);
    }
}
