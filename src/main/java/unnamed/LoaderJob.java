/*
 * Opens the URI with the platform's metadata retriever through the locator's context, reads the
 * duration key, and wraps it in an Optional. The retriever is released on every path.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import j$.util.Optional;

import java.util.concurrent.Callable;

// Reads a shared video's length in milliseconds from its content URI; empty when it cannot be read.
public final class LoaderJob implements Callable {
    public final Object locator;
    public final Object uri;

    /**
     * kind and marker are accepted but not stored.
     */
    public LoaderJob(Object locator, Object uri, int kind, Object marker) {
        this.locator = locator;
        this.uri = uri;
    }

    @Override
    public Object call() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Runtime failures here are logged and give an empty Optional, including a duration
            // text that Long.parseLong rejects.
            retriever.setDataSource(((FileLocator) locator).getContext(), (Uri) uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A duration string of "61000" gives Optional.of(61000). The long is narrowed to int.
            return duration == null ? Optional.empty() : Optional.of(Integer.valueOf((int) Long.parseLong(duration)));
        } catch (RuntimeException e) {
            Logger.warn(e, "Could not read the length of %s", uri);
            return Optional.empty();
        } finally {
            // A failure while releasing is swallowed, so it cannot replace the result already
            // chosen.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
