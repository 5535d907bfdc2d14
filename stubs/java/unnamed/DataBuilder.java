// Stand-in for WorkManager's Data.Builder: collects the key-value input of a work request; it also
// carries the provider of the work scheduler that takes the built request.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DataBuilder {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public Object schedulerProvider;

    public DataBuilder() {
    }

    public DataBuilder(byte[] m1, byte[] m2, char[] m3, byte[] m4) {
    }

    public DataBuilder putString(String key, Object value) {
        values.put(key, value == null ? null : value.toString());
        return this;
    }

    public DataBuilder putInt(String key, int value) {
        values.put(key, value);
        return this;
    }

    public WorkData build() {
        return new WorkData(values);
    }
}
