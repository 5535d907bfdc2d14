/*
 * Maps its mode to one of the Android 11 MediaStore consent requests for the given items.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.provider.MediaStore;

import java.util.Collection;

/**
 * Creates a {@link PendingIntent} for trashing, restoring or writing MediaStore items.
 */
public final class PendingIntentFactory implements IntentCreator {
  private final int mode;

  public PendingIntentFactory(int mode) {
    this.mode = mode;
  }

  @Override
  public final PendingIntent createIntent(ContentResolver cr, Collection uris) {
    PendingIntent intent;
    switch (mode) {
      case 0:
        MediaAction2 action = MediaAction2.WRITE;
        // Mode 0 asks to move the items to the trash (value true).
        intent = MediaStore.createTrashRequest(cr, uris, true);
        break;
      case 1:
        // Mode 1 asks for write access.
        return MediaStore.createWriteRequest(cr, uris);
      default:
        MediaAction2 action2 = MediaAction2.WRITE;
        // Any other mode passes false, which asks to take the items out of the trash.
        intent = MediaStore.createTrashRequest(cr, uris, false);
    }
    return intent;
  }
}
