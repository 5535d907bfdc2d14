/*
 * Holds the external-volume MediaStore Files URI, built once at class load, and a test for items
 * trashed in MediaStore.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

public final class MediaStoreUtils {
  public static final Uri externalFilesUri;

  static {
    Uri uri = MediaStore.Files.getContentUri("external");
    externalFilesUri = uri;
  }

  public static boolean isTrashedInMediaStore(MediaItem3 item) {
    // True only on R or later, for a TRASHED item that has an id.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && item.status == MediaStatus.TRASHED && item.mediaStoreId.isPresent();
  }
}
