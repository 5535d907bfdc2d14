package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

// Makes the session's renders: preset thumbnails and the full-size result.
public final class RendererFactory {
    public final NativeRendererHolder holder;

    public RendererFactory(NativeRendererHolder holder) {
        this.holder = holder;
    }

    // One thumbnail per preset, in preset order.
    public List<Bitmap> presetThumbnails() {
        List<Bitmap> out = new ArrayList<>();
        for (int i = 0; i < NativeRenderer.PRESET_COUNT; i++) {
            out.add(this.holder.renderer.generatePresetThumbnail(i));
        }
        return out;
    }

    // The full-size photo rendered with the session's parameters.
    public ListenableFuture renderFull(Bitmap fullSize) {
        this.holder.renderer.apply(this.holder.params());
        return this.holder.renderer.setFullInput(fullSize);
    }
}
