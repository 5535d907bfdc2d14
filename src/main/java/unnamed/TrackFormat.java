/*
 * Immutable set of track properties keyed by typed MetadataKey constants. A format is built from a
 * plain map, or from a platform MediaFormat through fromMediaFormat. The constructor copies the
 * map and caches the MIME type, size, rotation and color info as fields. fillDefaults completes a
 * caller's map with fixed defaults before it becomes a format, and get, getOrDefault and has read
 * values back.
 */
package unnamed;

import android.location.Location;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// The format of one media track (or of the container) as typed key/value pairs.
public final class TrackFormat {
    public static final MetadataKey MIME = new MetadataKey("mime", String.class);
    public static final MetadataKey WIDTH = new MetadataKey("width", Integer.class);
    public static final MetadataKey HEIGHT = new MetadataKey("height", Integer.class);
    public static final MetadataKey FRAME_RATE = new MetadataKey("frame-rate", Integer.class);
    public static final MetadataKey BITRATE = new MetadataKey("bitrate", Integer.class);
    public static final MetadataKey I_FRAME_INTERVAL = new MetadataKey("i-frame-interval", Number.class);
    public static final MetadataKey MAX_INPUT_SIZE = new MetadataKey("max-input-size", Integer.class);
    public static final MetadataKey SAMPLE_RATE = new MetadataKey("sample-rate", Integer.class);
    public static final MetadataKey CHANNEL_COUNT = new MetadataKey("channel-count", Integer.class);
    public static final MetadataKey ROTATION = new MetadataKey("rotation-degrees", Rotation.class);
    public static final MetadataKey DURATION = new MetadataKey("durationUs", Long.class);
    public static final MetadataKey LOCATION = new MetadataKey("location", Location.class);
    // Scale of the encoder's frame rate (1 = real time).
    public static final MetadataKey SCALE = new MetadataKey("scale", Float.class);
    // The color description of a video track (standard, transfer, range), when known.
    public static final MetadataKey COLOR_INFO = new MetadataKey("color-info", Object.class);

    public final Map values;
    // The MIME type, or "" when the format has none.
    public final String sampleMimeType;
    // The size and rotation of a video track; -1 when the format has none.
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public final Object colorInfo;

    public TrackFormat(Map values) {
        // The map is copied before being wrapped, so later changes to the caller's map do not
        // reach this format.
        this.values = Collections.unmodifiableMap(new HashMap(values));
        Object mime = values.get(MIME);
        this.sampleMimeType = mime instanceof String ? (String) mime : "";
        // A value stored under another type also gives -1, as if it were absent.
        this.width = values.get(WIDTH) instanceof Integer ? (Integer) values.get(WIDTH) : -1;
        this.height = values.get(HEIGHT) instanceof Integer ? (Integer) values.get(HEIGHT) : -1;
        this.rotationDegrees = values.get(ROTATION) instanceof Rotation ? ((Rotation) values.get(ROTATION)).degrees : -1;
        // Null when the map has no color info.
        this.colorInfo = values.get(COLOR_INFO);
    }

    // The values of a platform format that have keys here.
    public static TrackFormat fromMediaFormat(android.media.MediaFormat format) {
        Map<MetadataKey, Object> values = new HashMap<>();
        // Only these keys, plus MIME, duration and rotation below, are read; location, scale and
        // color info never come from a platform format.
        MetadataKey[] ints = {WIDTH, HEIGHT, FRAME_RATE, BITRATE, I_FRAME_INTERVAL, MAX_INPUT_SIZE, SAMPLE_RATE, CHANNEL_COUNT};
        for (MetadataKey key : ints) {
            if (format.containsKey(key.name)) {
                try {
                    values.put(key, format.getInteger(key.name));
                } catch (ClassCastException e) {
                    // Some formats store these values as floats, and getInteger then throws; the
                    // float is rounded instead, so a frame rate of 29.97 becomes 30.
                    values.put(key, Math.round(format.getFloat(key.name)));
                }
            }
        }
        if (format.containsKey(MIME.name)) {
            values.put(MIME, format.getString(MIME.name));
        }
        if (format.containsKey(DURATION.name)) {
            values.put(DURATION, format.getLong(DURATION.name));
        }
        if (format.containsKey(ROTATION.name)) {
            // Degrees are read as an int and turned into a Rotation, which is the type the
            // constructor expects for ROTATION.
            values.put(ROTATION, Rotation.fromDegrees(format.getInteger(ROTATION.name)));
        }
        return new TrackFormat(values);
    }

    // Puts the known default of each missing key (frame rate 30, key frame interval 1, scale 1);
    // a missing key without a default is an error.
    @SuppressWarnings("unchecked")
    public static void fillDefaults(Map values, MetadataKey[] required) {
        // Changes the caller's map in place and walks the keys in the given order, so defaults put
        // before a missing key throws stay in the map; for example, required {WIDTH, FRAME_RATE}
        // with only WIDTH present adds a frame rate of 30.
        for (MetadataKey key : required) {
            if (values.containsKey(key)) {
                continue;
            }
            if (key == FRAME_RATE) {
                values.put(key, 30);
            } else if (key == I_FRAME_INTERVAL) {
                values.put(key, 1);
            } else if (key == SCALE) {
                values.put(key, 1f);
            } else {
                throw new IllegalArgumentException("Format needs " + key);
            }
        }
    }

    public Object get(MetadataKey key) {
        Object value = values.get(key);
        // A key mapped to null counts as missing here, while has and contains still report it as
        // present.
        if (value == null) {
            throw new IllegalArgumentException("Format has no " + key);
        }
        return value;
    }

    public Object getOrDefault(MetadataKey key, Object fallback) {
        Object value = values.get(key);
        return value != null ? value : fallback;
    }

    public boolean has(MetadataKey key) {
        return values.containsKey(key);
    }

    public boolean contains(MetadataKey key) {
        return values.containsKey(key);
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares the whole map, so two formats with the same cached fields but other
        // differing values are not equal.
        return o instanceof TrackFormat && values.equals(((TrackFormat) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "TrackFormat" + values;
    }
}
