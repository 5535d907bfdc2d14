/*
 * Receives the preview load for the controller and logs each callback as a preview event in the
 * tracker from errors.get(). On success it copies the bitmap to ARGB_8888, shows the copy on two
 * views and submits editing data built from it with previewSink. On failure it warns and calls
 * errorHandler.showError rather than handleSaveError, so no dialog or saving state is reset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class PreviewImageTarget extends ImageTarget {
    final AutoEnhanceController controller;

    public PreviewImageTarget(AutoEnhanceController autoEnhanceController) {
        this.controller = autoEnhanceController;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        AutoEnhanceController autoEnhanceController = this.controller;
        ((LoadStateTracker) autoEnhanceController.errors.get()).recordPreviewEvent(ImageLoadEvent.ON_LOAD_FAILED.code);
        Logger.logWarning("AutoEnhanceFragment: Unable to load preview bitmap");
        autoEnhanceController.errorHandler.showError();
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        ((LoadStateTracker) this.controller.errors.get()).recordPreviewEvent(ImageLoadEvent.ON_LOAD_CLEARED.code);
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        AutoEnhanceController autoEnhanceController = this.controller;
        ((LoadStateTracker) autoEnhanceController.errors.get()).recordPreviewEvent(ImageLoadEvent.ON_RESOURCE_READY.code);
        // Copied every time, even when already ARGB_8888; this one copy is shared by both views
        // and the editing data.
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        ((ImageView) autoEnhanceController.fragment.P.findViewById(2131361906)).setImageBitmap(copy);
        SqlHelper createEditingData = autoEnhanceController.editingDataFactory.createEditingData(copy);
        autoEnhanceController.imageLoader.submit(createEditingData, autoEnhanceController.previewSink);
        ((ImageView) autoEnhanceController.fragment.P.findViewById(2131361905)).setImageBitmap(copy);
    }
}
