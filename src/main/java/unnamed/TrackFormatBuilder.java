/*
 * Gathers track metadata keyed by MetadataKey, checking each value against its key's declared
 * type, and builds a TrackFormat from it; setting a key again replaces its earlier value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

// Collects typed values for a TrackFormat (filled by the MediaFormat mappers).
public final class TrackFormatBuilder {
    private final Map<MetadataKey, Object> values = new HashMap<>();

    public TrackFormatBuilder set(MetadataKey key, Object value) {
        // Class.isInstance is false for null, so a null value is rejected here as well.
        if (!key.valueType.isInstance(value)) {
            throw new IllegalArgumentException(key + " takes " + key.valueType.getSimpleName() + ", not " + value);
        }
        values.put(key, value);
        return this;
    }

    public TrackFormat build() {
        return new TrackFormat(values);
    }
}
