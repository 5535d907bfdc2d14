/*
 * Tells video and image MIME types apart by their top-level type, ignoring case; a null type
 * counts as neither.
 */
package unnamed;

import java.util.Locale;

// MIME type checks.
public final class MimeTypeChecks {
    private MimeTypeChecks() {
    }

    public static boolean isVideo(String mimeType) {
        // Locale.ROOT keeps the lower-casing the same in every device language, so "VIDEO/mp4"
        // matches.
        return mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("video/");
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("image/");
    }
}
