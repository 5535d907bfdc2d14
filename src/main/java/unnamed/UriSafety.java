package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

// Whether a uri handed over by another app may be shown with its own bars and caption:
// content uris and file uris outside the app's private data are.
public final class UriSafety {
    private UriSafety() {
    }

    public static boolean isSafe(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return uri.getAuthority() != null && !uri.getAuthority().isEmpty();
        }
        if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            String path = uri.getPath();
            return path != null && !path.contains("..") && !(normalize(path) + "/").startsWith("/data/");
        }
        return false;
    }

    private static String normalize(String path) {
        StringBuilder sb = new StringBuilder();
        for (String segment : path.split("/")) {
            if (segment.isEmpty() || segment.equals(".")) {
                continue;
            }
            sb.append('/').append(segment);
        }
        return sb.toString();
    }
}
