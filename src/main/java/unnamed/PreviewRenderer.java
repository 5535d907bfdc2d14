package unnamed;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

// Renders an editor session's preview: the session's current parameters are applied to the
// renderer on the background executor; the future gives the new preview bitmap.
public final class PreviewRenderer {
    public final NativeRenderer renderer;
    public final NativeRendererHolder holder;
    public final Executor2 executor;

    public PreviewRenderer(NativeRenderer renderer, NativeRendererHolder holder, Executor2 executor) {
        this.renderer = renderer;
        this.holder = holder;
        this.executor = executor;
    }

    // The full-size photo rendered with the given parameters (a Bitmap), on the render executor.
    public ListenableFuture renderFull(PipelineParams params) {
        return Futures.submit(() -> renderer.renderFull(params), executor);
    }

    public ListenableFuture render() {
        return Futures.submitAsync(new AsyncCallable() {
            @Override
            public ListenableFuture call() {
                return holder.apply(holder.params());
            }
        }, executor);
    }
}
