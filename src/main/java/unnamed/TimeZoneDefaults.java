package unnamed;

import java.util.TimeZone;

// The device's time zone, read once when first used.
public final class TimeZoneDefaults {
    public static final TimeZone defaultZone = TimeZone.getDefault();

    private TimeZoneDefaults() {
    }
}
