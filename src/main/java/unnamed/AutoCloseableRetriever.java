package unnamed;

import android.media.MediaMetadataRetriever;
import android.os.Build;

/**
 * {@link MediaMetadataRetriever} with a {@link AutoCloseable#close()} method that releases it and
 * logs any failure to do so.
 */
public final class AutoCloseableRetriever extends MediaMetadataRetriever implements AutoCloseable {
  @Override
  public void close() {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        release();
      } else {
        super.release();
      }
    } catch (Exception e) {
      Logs.error(e, "Failed to release MediaMetadataRetriever.");
    }
  }
}
