package unnamed;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;
import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

// One editor session's hold on the app's renderer: the renderer and the parameters that the
// session has applied to it.
public final class NativeRendererHolder {
    public final NativeRenderer renderer;
    private PipelineParams params = new PipelineParams();

    public NativeRendererHolder(NativeRenderer renderer) {
        this.renderer = renderer;
    }

    public NativeRenderer get() {
        return this.renderer;
    }

    public synchronized PipelineParams params() {
        return PipelineParams.copyOf(this.params);
    }

    // Applies new parameters; the future gives the new preview bitmap.
    public ListenableFuture apply(PipelineParams newParams) {
        synchronized (this) {
            this.params = PipelineParams.copyOf(newParams);
        }
        return this.renderer.apply(newParams);
    }
}
