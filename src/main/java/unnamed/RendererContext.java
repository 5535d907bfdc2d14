package unnamed;

import android.content.Context;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

// The renderer together with the context that it loads images in.
public final class RendererContext {
    public final Object context;
    public final Object renderer;

    public RendererContext(Context context, NativeRenderer renderer) {
        this.context = context;
        this.renderer = renderer;
    }
}
