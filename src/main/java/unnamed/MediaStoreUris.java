package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

// The MediaStore content uris the app inserts into and recognises.
public final class MediaStoreUris {
    public static final Uri IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final Uri VIDEO_URI = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    private MediaStoreUris() {}

    /** True for content://media/... uris. */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }
}
