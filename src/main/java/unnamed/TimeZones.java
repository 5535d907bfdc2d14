package unnamed;

import java.util.TimeZone;

// Time zones the app formats dates in.
public final class TimeZones {
    // Stored times carry their own offset, so they are shown as UTC.
    public static final TimeZone DISPLAY_ZONE = TimeZone.getTimeZone("UTC");
    public static final TimeZone LOCAL = TimeZone.getDefault();

    private TimeZones() {
    }
}
