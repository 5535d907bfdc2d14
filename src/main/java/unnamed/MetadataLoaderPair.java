/*
 * Holds two objects whose types depend on the constructor: the three-argument form keeps the
 * Context and Uri, and the four-argument form keeps such a pair with type 0 and a MetadataLoader
 * for the same Uri.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class MetadataLoaderPair implements MetadataSource {
    private final int type;

    public final Object first;
    public final Object second;

    public MetadataLoaderPair(Context context, Uri uri, int i, byte[] bArr) {
        this.type = i;
        MetadataLoaderPair pair1 = new MetadataLoaderPair(context, uri, 0);
        MetadataLoader loader1 = new MetadataLoader(context, uri);
        this.first = pair1;
        this.second = loader1;
    }

    public MetadataLoaderPair(Context context, Uri uri, int i) {
        this.type = i;
        this.first = context;
        this.second = uri;
    }

    @Override
    public VideoMetadata load() {
        throw null;
    }
}
