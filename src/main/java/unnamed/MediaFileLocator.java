package unnamed;

import android.content.ContentResolver;

// The file lookup of the media store: the resolver, its async wrapper and the volumes it searches.
public final class MediaFileLocator {
    public final ContentResolver resolver;
    public final AsyncContentResolver asyncResolver;
    public final MediaVolumes volumes;

    public MediaFileLocator(ContentResolver resolver, AsyncContentResolver asyncResolver, MediaVolumes volumes) {
        this.resolver = resolver;
        this.asyncResolver = asyncResolver;
        this.volumes = volumes;
    }
}
