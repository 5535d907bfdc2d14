// Stand-in for the framework's trace-spec keys.
package unnamed;

public final class TraceKeys {
    public static final String TAG = "tag";

    private TraceKeys() {
    }
}
