package unnamed;

import android.graphics.RectF;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// Maps the crop window; rect is the full-image window used when there is no crop.
public final class DefaultRectMapper implements RectMapper {
    public final RectF rect = new RectF(0f, 0f, 1f, 1f);

    public static RectF rectOf(PipelineParams params) {
        return RectProperty.cropRectOf(params);
    }

    @Override
    public void toRect(PipelineParams params, RectF out) {
        out.set(params.cropLeft, params.cropTop, params.cropRight, params.cropBottom);
    }

    @Override
    public void applyRect(PipelineParams params, RectF r) {
        params.cropLeft = r.left;
        params.cropTop = r.top;
        params.cropRight = r.right;
        params.cropBottom = r.bottom;
    }
}
