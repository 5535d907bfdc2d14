/*
 * Writes a codec's changed output format to the debug log, but only when debug logging is enabled
 * for this tag.
 */
package unnamed;

import android.media.MediaFormat;
import android.util.Log;

// Logging of codec formats.
public final class MediaFormats {
    private static final String TAG = "MediaFormats";

    private MediaFormats() {
    }

    public static void log(MediaFormat format) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Output format changed: " + format);
        }
    }
}
