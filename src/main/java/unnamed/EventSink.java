package unnamed;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

// Receives named events from the video exporter and keeps the latest value of each.
public class EventSink {
    private static final String TAG = "EventSink";
    private final Map<String, Long> lastValues = new LinkedHashMap<>();

    public synchronized void onEvent(String name, long value) {
        lastValues.put(name, value);
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, name + "=" + value);
        }
    }

    public synchronized long last(String name, long fallback) {
        Long value = lastValues.get(name);
        return value != null ? value : fallback;
    }
}
