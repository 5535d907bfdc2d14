package unnamed;

import android.graphics.RectF;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// Maps one rect of the parameters to and from a RectF.
public interface RectMapper {
    void toRect(PipelineParams params, RectF out);

    void applyRect(PipelineParams params, RectF rect);
}
