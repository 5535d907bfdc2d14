package unnamed;

import android.net.Uri;

// Resolves a document or file URI to its media store URI with the loader's context, then tells
// the callback.
public final class MediaUriTask {
    public final Object uri;
    public final Object loader;

    public MediaUriTask(Uri uri, MediaLoader loader) {
        this.uri = uri;
        this.loader = loader;
    }
}
