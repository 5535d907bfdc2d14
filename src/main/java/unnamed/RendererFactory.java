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

    // Each preset of the strip, in strip order, with its thumbnail.
    public List<PresetState> presetThumbnails() {
        List<PresetState> out = new ArrayList<>();
        for (FilterType type : FilterType.values()) {
            out.add(new PresetState(type, this.holder.renderer.generatePresetThumbnail(type.index), true));
        }
        return out;
    }

    // The full-size photo rendered with the session's parameters.
    public ListenableFuture renderFull(Bitmap fullSize) {
        this.holder.renderer.apply(this.holder.params());
        return this.holder.renderer.setFullInput(fullSize);
    }
}
