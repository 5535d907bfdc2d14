/*
 * Finds the first signed latitude and longitude pair in the text with a regular expression and
 * parses both as doubles. Out-of-range values are rejected, and the pair is returned as a platform
 * Location.
 */
package unnamed;

import android.location.Location;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Reads the ISO 6709 location a video carries (e.g. "+37.4219-122.0840/").
public final class LocationParser {
    /**
     * Each group is a sign, digits and an optional fraction. Only the first match is used, so
     * anything after the longitude is ignored.
     */
    private static final Pattern ISO_6709 = Pattern.compile("([+-]\\d+(?:\\.\\d+)?)([+-]\\d+(?:\\.\\d+)?)");

    private LocationParser() {
    }

    // Null when the text holds no latitude and longitude in range.
    public static Location parse(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = ISO_6709.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        double latitude = Double.parseDouble(matcher.group(1));
        double longitude = Double.parseDouble(matcher.group(2));
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            return null;
        }
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
