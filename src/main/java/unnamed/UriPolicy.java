package unnamed;

import android.net.Uri;

// Which URIs belong to the platform media store (and so follow its access rules).
public final class UriPolicy {
    private UriPolicy() {
    }

    public static boolean isMediaUri(Uri uri) {
        return MediaStoreUriCheck.isMediaStoreUri(uri);
    }
}
