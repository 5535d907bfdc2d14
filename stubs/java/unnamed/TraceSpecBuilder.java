// Stand-in for the framework's trace-spec builder.
package unnamed;

public class TraceSpecBuilder extends TraceSpec {
    public TraceSpecBuilder put(String key, Object value) {
        values.put(key, value);
        return this;
    }
}
