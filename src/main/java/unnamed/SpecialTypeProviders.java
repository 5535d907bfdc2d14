package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

// The content providers that tell the special type of a media item (one per authority in the
// list), with the resolver that queries them and the logger for failed queries.
public final class SpecialTypeProviders {
    public final Object contentResolver;
    public final Object authorities;
    public final Object logger;

    public SpecialTypeProviders(ContentResolver contentResolver, Object authorities, AppComponents logger) {
        this.contentResolver = contentResolver;
        this.authorities = authorities;
        this.logger = logger;
    }

    // The base URI of a provider's authority.
    public static Uri buildUri(String authority) {
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).build();
    }
}
