package unnamed;

import android.net.Uri;
import android.text.TextUtils;

// Checks URIs handed back by other apps.
public final class UriValidator {
    private UriValidator() {
    }

    // A content or file URI with a path.
    public static boolean isValid(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.getPath())) {
            return false;
        }
        String scheme = uri.getScheme();
        return "content".equals(scheme) || "file".equals(scheme);
    }
}
