package unnamed;

import android.content.Context;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

// Makes the editor's preset thumbnails (one per preset, in preset order) once the photo is loaded
// into the session's renderer; start() gives them as a list of bitmaps.
public final class PresetThumbnailGenerator {
    public final Context context;
    public final Fragment fragment;
    public final NativeRenderer renderer;
    public final NativeRendererHolder previewHolder;
    public final NativeRendererHolder thumbnailHolder;
    public final RendererContext rendererContext;
    private final RendererFactory rendererFactory;

    public PresetThumbnailGenerator(Context context, Fragment fragment, NativeRenderer renderer,
            NativeRendererHolder previewHolder, NativeRendererHolder thumbnailHolder, RendererContext rendererContext,
            RendererFactory rendererFactory) {
        this.context = context;
        this.fragment = fragment;
        this.renderer = renderer;
        this.previewHolder = previewHolder;
        this.thumbnailHolder = thumbnailHolder;
        this.rendererContext = rendererContext;
        this.rendererFactory = rendererFactory;
    }

    public ListenableFuture start() {
        return Futures.submit(rendererFactory::presetThumbnails, renderer.renderExecutor());
    }
}
