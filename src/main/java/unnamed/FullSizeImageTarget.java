/*
 * Receives the full-size load started by onStoragePermissionResult and records each callback in
 * the LoadStateTracker from errors.get(). A ready bitmap goes to saveBitmap in ARGB_8888. A failed
 * load becomes an IOException for handleSaveError, which resets the dialog. A cleared load is only
 * recorded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.IOException;

final class FullSizeImageTarget extends ImageTarget {
    final AutoEnhanceController controller;

    public FullSizeImageTarget(AutoEnhanceController autoEnhanceController) {
        this.controller = autoEnhanceController;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        AutoEnhanceController autoEnhanceController = this.controller;
        ((LoadStateTracker) autoEnhanceController.errors.get()).recordEvent(ImageLoadEvent.ON_LOAD_FAILED.code);
        autoEnhanceController.handleSaveError(new IOException("Failed to load full size image"));
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ((LoadStateTracker) this.controller.errors.get()).recordEvent(ImageLoadEvent.ON_LOAD_CLEARED.code);
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        AutoEnhanceController autoEnhanceController = this.controller;
        Bitmap bitmap = (Bitmap) obj;
        ((LoadStateTracker) autoEnhanceController.errors.get()).recordEvent(ImageLoadEvent.ON_RESOURCE_READY.code);
        // Copies only when the config differs: an RGB_565 bitmap, for example, becomes an
        // immutable ARGB_8888 copy, while an ARGB_8888 bitmap is passed as it is.
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            autoEnhanceController.saveBitmap(bitmap.copy(Bitmap.Config.ARGB_8888, false));
        } else {
            autoEnhanceController.saveBitmap(bitmap);
        }
    }
}
