/*
 * Counts app events in an in-memory map keyed by event name plus outcome or media type, logs each
 * key at debug level, and lets callers read back an outcome count. The editor and share counters
 * are exposed through providers, and the auto-enhance count comes from the caller.
 */
package unnamed;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

// The app's usage metrics: counters for editor opens, shares and auto-enhance, and outcome counts
// for folder creation and the auto-enhance steps ("name:true" / "name:false").
public class UsageMetrics {
    private static final String TAG = "UsageMetrics";

    private final Counter photoEditorCounter = new Counter(0);
    private final Counter shareCounter = new Counter(0);
    public final Provider photoEditorCount = () -> photoEditorCounter;
    public final Provider shareCount = () -> shareCounter;
    public final CounterHolder autoEnhanceCount;
    /**
     * Keys stay in the order they were first logged; every access happens under the map's own
     * lock.
     */
    private final Map<String, Integer> events = new LinkedHashMap<>();

    public UsageMetrics(CounterHolder autoEnhanceCount) {
        this.autoEnhanceCount = autoEnhanceCount;
    }

    public void logFolderCreated(boolean success) {
        record("folder_created", success);
    }

    public void logEditorOpened(String mediaType) {
        // Keyed by media type, e.g. editor_opened:video, rather than by outcome.
        count("editor_opened:" + mediaType);
    }

    public void logEditDataLoaded(boolean success) {
        record("edit_data_loaded", success);
    }

    public void logReplacementInitialized(boolean success) {
        record("replacement_initialized", success);
    }

    public void logAutoParamsComputed(boolean success) {
        record("auto_params_computed", success);
    }

    public void logReplacementComputed(boolean success) {
        record("replacement_computed", success);
    }

    public void logAutoEnhanceApplied(boolean success) {
        record("auto_enhance_applied", success);
    }

    // How often the event (with its outcome, e.g. "folder_created:true") was logged.
    public int count(String event, boolean success) {
        synchronized (events) {
            // An event never logged gives 0. For example, after two logFolderCreated(true) calls,
            // count("folder_created", true) is 2 and count("folder_created", false) is 0.
            Integer n = events.get(event + ":" + success);
            return n == null ? 0 : n;
        }
    }

    private void record(String event, boolean success) {
        count(event + ":" + success);
    }

    private void count(String key) {
        // The lock makes the read and the increment one step, so concurrent calls lose no count.
        synchronized (events) {
            Integer n = events.get(key);
            events.put(key, n == null ? 1 : n + 1);
        }
        Log.d(TAG, key);
    }
}
