/*
 * One Consumer type standing in for many callbacks: callbackKind picks the branch accept() runs
 * and fixes what callbackTarget and the argument must be. Kinds 0 to 5 expect an
 * AutoEnhanceController, 6 and 7 a VideoExoPlayer with a PlayerShell argument, and 8 and every
 * other value a PhotoGridTile with a drawable. A kind paired with the wrong types fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

import j$.util.function.Consumer$_CC;

import java.util.List;

public final class ResultConsumer implements java.util.function.Consumer {
    // Selects which callback accept() runs.
    private final int callbackKind;
    /**
     * Cast to the type its kind expects inside accept(), with no check beforehand.
     */
    public final Object callbackTarget;

    public ResultConsumer(Object callbackTarget, int callbackKind) {
        this.callbackKind = callbackKind;
        this.callbackTarget = callbackTarget;
    }

    /**
     * Every kind takes the default composition: this accept first, then the given consumer.
     */
    public final java.util.function.Consumer andThen(java.util.function.Consumer consumer) {
        switch (this.callbackKind) {
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }

    @Override
    public final void accept(Object t) {
        switch (this.callbackKind) {
            // Initialisation failure: clears the initializing flag and logs, leaving the UI as it
            // is.
            case 0:
                Throwable initError = (Throwable) t;
                ((LoadStateTracker) ((AutoEnhanceController) this.callbackTarget).errors.get()).setInitializing(false);
                Logger.logError(initError, "Unable to initialize image.");
                return;
            // Save failure: clears the saving flag, then handleSaveError shows a message, hides a
            // view and resets the dialog and saving state.
            case 1:
                Throwable saveError = (Throwable) t;
                AutoEnhanceController saveController = (AutoEnhanceController) this.callbackTarget;
                ((LoadStateTracker) saveController.errors.get()).setSaving(false);
                saveController.handleSaveError(saveError);
                return;
            // The argument is ignored: asks the renderer for automatic parameters starting from a
            // fresh PipelineParams, then submits editing data built from them with
            // autoEnhanceSink.
            case 2:
                AutoEnhanceController autoEnhanceController = (AutoEnhanceController) this.callbackTarget;
                ((LoadStateTracker) autoEnhanceController.errors.get()).setComputing(true);
                PipelineParams params = new PipelineParams();
                PipelineParams pipelineParams = autoEnhanceController.renderer.getAdjustmentsAutoParams(params);
                // A null result shows no message and touches no dialog; only the edit views come
                // back and one view is hidden.
                if (pipelineParams == null) {
                    Logger.logWarning("Failed to get auto enhance parameters");
                    autoEnhanceController.showEditViews();
                    View rootView = autoEnhanceController.fragment.P;
                    rootView.findViewById(2131362386).setVisibility(View.GONE);
                    return;
                }
                EditSession fileLocator = autoEnhanceController.editingDataFactory;
                autoEnhanceController.imageLoader.submit(fileLocator.createEditingDataFromParams(pipelineParams), autoEnhanceController.autoEnhanceSink);
                return;
            // Failure of the computing step: clears computing and logs without changing the UI.
            case 3:
                Throwable computeError = (Throwable) t;
                ((LoadStateTracker) ((AutoEnhanceController) this.callbackTarget).errors.get()).setComputing(false);
                Logger.logError(computeError, "AutoEnhanceFragment: Unable to compute editing data.");
                return;
            // Preview result: replaces the unprocessed copy PreviewImageTarget put on this view,
            // then restores the edit views and hides the same view handleSaveError hides.
            case 4:
                Bitmap bitmap = (Bitmap) t;
                AutoEnhanceController previewController = (AutoEnhanceController) this.callbackTarget;
                ((LoadStateTracker) previewController.errors.get()).setPreviewing(true);
                View previewRoot = previewController.fragment.P;
                ((ImageView) previewRoot.findViewById(2131361905)).setImageBitmap(bitmap);
                previewController.showEditViews();
                previewRoot.findViewById(2131362386).setVisibility(View.GONE);
                return;
            // Preview failure: clears previewing and logs only.
            case 5:
                Throwable previewError = (Throwable) t;
                ((LoadStateTracker) ((AutoEnhanceController) this.callbackTarget).errors.get()).setPreviewing(false);
                Logger.logError(previewError, "AutoEnhanceFragment: Unable to compute preview image.");
                return;
            // Calls setPlaying(false) on the shell, then tells each of the player's listeners that
            // buffering is true; kind 7 differs only in calling apply() instead.
            case 6:
                ((PlayerShell) t).setPlaying(false);
                VideoExoPlayer videoExoPlayer = (VideoExoPlayer) this.callbackTarget;
                for (PlaybackListener playbackListener : (List<PlaybackListener>) videoExoPlayer.listeners) {
                    playbackListener.onBufferingChanged(true);
                }
                return;
            case 7:
                ((PlayerShell) t).apply();
                VideoExoPlayer player = (VideoExoPlayer) this.callbackTarget;
                for (PlaybackListener playbackListener : (List<PlaybackListener>) player.listeners) {
                    playbackListener.onBufferingChanged(true);
                }
                return;
            // Attaches the tile's drawableCallback to the HighlightDrawable argument.
            case 8:
                Drawable.Callback thumbnailCallback = ((PhotoGridTile) this.callbackTarget).drawableCallback;
                ((HighlightDrawable) t).setCallback(thumbnailCallback);
                return;
            // Any other kind, negative values included, treats the argument as a
            // DurationBadgeDrawable.
            default:
                Drawable.Callback selectionCallback = ((PhotoGridTile) this.callbackTarget).drawableCallback;
                ((DurationBadgeDrawable) t).setCallback(selectionCallback);
                return;
        }
    }
}
