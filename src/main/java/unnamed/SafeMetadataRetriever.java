/*
 * Lets MediaMetadataRetriever be closed like any AutoCloseable; release errors are logged through
 * FailureLogger instead of thrown, so close never throws an Exception.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.os.Build;

public final class SafeMetadataRetriever extends MediaMetadataRetriever implements AutoCloseable {
    @Override
    public final void close() {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 29) {
                release();
            } else {
                super.release();
            }

        } catch (Exception e) {
            FailureLogger.logFailure(e, "Failed to release MediaMetadataRetriever.");
        }
    }
}
