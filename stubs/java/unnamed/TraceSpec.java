// Stand-in for the framework's trace spec: named values attached to a new trace.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class TraceSpec {
    final Map<String, Object> values = new LinkedHashMap<>();

    public static TraceSpecBuilder builder() {
        return new TraceSpecBuilder();
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Map<String, Object> values() {
        return Collections.unmodifiableMap(values);
    }

    // A fixed copy of these values.
    public TraceSpec build() {
        TraceSpec spec = new TraceSpec();
        spec.values.putAll(values);
        return spec;
    }
}
