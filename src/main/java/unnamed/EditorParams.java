package unnamed;

import android.graphics.RectF;

// The keys of the editor's parameters.
public final class EditorParams {
    // The part of the view the image is fitted into, in view pixels (the view less the insets).
    public static final ParamKey<RectF> VIEWPORT = (params, viewport) -> params.viewport.set(viewport);

    private EditorParams() {
    }
}
