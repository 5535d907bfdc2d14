package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

// Whether a URI points into the platform media store.
public final class MediaStoreUriCheck {
    private MediaStoreUriCheck() {
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }
}
