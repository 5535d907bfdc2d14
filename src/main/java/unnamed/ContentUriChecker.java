package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

// Whether a URI names content of a content provider.
public final class ContentUriChecker {
    private ContentUriChecker() {
    }

    public static boolean isContentUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }
}
