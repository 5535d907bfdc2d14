package unnamed;

import android.net.Uri;
import android.provider.OpenableColumns;

// Small content:// helpers used when guessing a file's MIME type.
public final class ContentUriUtil {
    // The display name column; its extension gives the MIME type.
    public static final String[] PROJECTION = {OpenableColumns.DISPLAY_NAME};

    private ContentUriUtil() {
    }

    public static boolean isContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme());
    }

    // MediaStore video URIs carry a "video" path segment.
    public static boolean isVideoUri(Uri uri) {
        return uri != null && uri.getPathSegments().contains("video");
    }
}
