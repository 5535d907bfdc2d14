package unnamed;

import android.net.Uri;

// Hears the URI that an operation resolved or created.
public interface UriCallback {
    void onUri(Uri uri);
}
