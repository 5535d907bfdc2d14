package unnamed;

// Trace-frame keys that content access reads: a frame bound to ATTRIBUTION_TAG with a String
// makes the content resolver calls under it run in that attribution context.
public final class AttributionKeys {
    public static final Object ATTRIBUTION_TAG = new Object() {
        @Override
        public String toString() {
            return "attribution_tag";
        }
    };

    private AttributionKeys() {
    }
}
