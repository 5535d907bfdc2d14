/*
 * Wraps MediaMetadataRetriever so that try-with-resources releases it. setDataSource must be
 * called before extractMetadata, which forwards the key and returns null for absent fields.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

// A closeable MediaMetadataRetriever.
public final class MetadataRetriever implements AutoCloseable {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public void setDataSource(Context context, Uri uri) {
        retriever.setDataSource(context, uri);
    }

    public String extractMetadata(int key) {
        return retriever.extractMetadata(key);
    }

    @Override
    public void close() {
        // release declares IOException, which is rethrown unchecked so that close needs no throws
        // clause.
        try {
            retriever.release();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
