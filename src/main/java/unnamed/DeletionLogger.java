package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

// Counts delete requests by the screen they came from (e.g. "Oneup", "Grid").
public final class DeletionLogger {
    private final Map<String, Integer> counts = new HashMap<>();

    public synchronized void logEvent(String source) {
        Integer count = counts.get(source);
        counts.put(source, count == null ? 1 : count + 1);
        Log.i("DeletionLogger", "Delete requested from " + source);
    }

    public synchronized int count(String source) {
        Integer count = counts.get(source);
        return count == null ? 0 : count;
    }
}
