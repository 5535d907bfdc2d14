package unnamed;

import android.graphics.Bitmap;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;
import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

/**
 * One photo's auto-enhance session on the renderer: it takes the photo in, works out its editing
 * data (the analysis the automatic parameters come from) and renders the enhanced replacement.
 */
public final class EditSession {
    private final NativeRenderer renderer;

    public EditSession(NativeRenderer renderer) {
        this.renderer = renderer;
    }

    // Takes the photo in and analyses it; the handle completes once the editing data is ready.
    public SqlHelper createEditingData(Bitmap photo) {
        ListenableFuture input = renderer.setInput(photo);
        return SqlHelper.of(Checks.transformAsync(input, ignored -> renderer.computeEditingData(false), DirectExecutor.INSTANCE));
    }

    // Applies the parameters; the handle gives the preview rendered with them.
    public SqlHelper createEditingDataFromParams(PipelineParams params) {
        return SqlHelper.of(renderer.apply(params));
    }

    // The editing data of the photo taken in (analysed again only if it was not yet).
    public FutureHelper loadEditData() {
        return FutureHelper.wrap(renderer.computeEditingData(false));
    }

    // The full-size replacement rendered with the parameters (a Bitmap).
    public FutureHelper computeReplacement(PipelineParams params) {
        return FutureHelper.wrap(renderer.apply(params));
    }

    // The image to save for an enhanced bitmap.
    public ImageSource store(Bitmap enhanced) {
        return new BitmapImageSource(enhanced);
    }
}
