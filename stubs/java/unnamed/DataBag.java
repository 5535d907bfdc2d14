// Stand-in for WorkManager's Data: an immutable map of small typed values passed to and from work.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DataBag {
    public static final int MAX_DATA_BYTES = 10 * 1024;

    public final Map<String, Object> values;

    public DataBag(Map<String, Object> values) {
        // Copies the entries in insertion order, and serialization then follows that order;
        // WorkManager's Data copies them into a HashMap, whose order is unspecified.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Object get(String key) {
        return values.get(key);
    }

    public int getInt(String key, int fallback) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : fallback;
    }

    public long getLong(String key, long fallback) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : fallback;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean getBoolean(String key, boolean fallback) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : fallback;
    }
}
