/*
 * Classifies MIME strings by their image/ or video/ prefix, and looks up a MIME type through
 * MimeTypeMap from a file name or a Uri's last path segment.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.webkit.MimeTypeMap;

public final class MediaTypes {
    public static final String[] DATA_PROJECTION = {"_data"};
    public final ContentResolver contentResolver;

    public MediaTypes(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * A null string or any other prefix gives UNKNOWN_MEDIA_TYPE; the test is case-sensitive, so
     * "IMAGE/png" is unknown.
     */
    public static MediaType mediaTypeOf(String str) {
        if (str != null) {
            if (isImageMime(str)) {
                return MediaType.IMAGE;
            }
            if (isVideoMime(str)) {
                return MediaType.VIDEO;
            }
        }
        return MediaType.UNKNOWN_MEDIA_TYPE;
    }

    public static String getMimeTypeFromFileName(String str) {
        // 46 is the char code of '.'. The text after the last dot is the extension, so "a.b.jpg"
        // gives "jpg", and a name with no dot gives null.
        int iLastIndexOf = str.lastIndexOf(46);
        if (iLastIndexOf == -1) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(str.substring(iLastIndexOf + 1));
    }

    public static String getMimeTypeFromUri(Uri uri) {
        String lastPathSegment = uri.getLastPathSegment();
        if (lastPathSegment == null) {
            return null;
        }
        return getMimeTypeFromFileName(lastPathSegment);
    }

    public static boolean isImageMime(String str) {
        return str.startsWith("image/");
    }

    public static boolean isVideoMime(String str) {
        return str.startsWith("video/");
    }
}
