package unnamed;

import android.util.Log;
import java.util.HashMap;
import java.util.Map;

// Records the app's notification events: a notification name, how many items it was about and
// the event kind (the callers use 2 shown, 3 and 5 from the notification's intents, 6 dismissed).
// delegate is the app's logger that the callers log the event number through first.
public class DataService {
    private static final String TAG = "NotificationEvents";

    public final Object delegate;
    private final Map<String, Integer> totals = new HashMap<>();

    public DataService(Object delegate) {
        this.delegate = delegate;
    }

    public void record(String name, int count, int eventKind) {
        String key = name + "#" + eventKind;
        synchronized (totals) {
            Integer total = totals.get(key);
            totals.put(key, (total == null ? 0 : total) + count);
        }
        Log.i(TAG, "notification " + name + " event " + eventKind + " count " + count);
    }

    // How many items were recorded for the notification and event kind.
    public int total(String name, int eventKind) {
        synchronized (totals) {
            Integer total = totals.get(name + "#" + eventKind);
            return total == null ? 0 : total;
        }
    }
}
