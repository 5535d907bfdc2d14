/*
 * Compares a Uri's scheme with the content and file scheme constants; a null Uri or a null scheme
 * gives false in both checks.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

// Uri scheme checks.
public final class Schemes {
    private Schemes() {
    }

    public static boolean isContentUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    public static boolean isFileUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }
}
