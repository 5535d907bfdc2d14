/*
 * Holds two shared RectMapper instances.
 */
package unnamed;

import android.graphics.RectF;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// The editor's rect mappers: the crop window, and the zoom window.
public final class CropMappers {
    public static final RectMapper defaultMapper = new DefaultRectMapper();
    public static final RectMapper paramsMapper = new RectMapper() {
        @Override
        public void toRect(PipelineParams params, RectF out) {
            // Writes the parameters' bounds into the caller's out rect rather than returning a new
            // one, so callers can reuse a single RectF.
            out.set(RectProperty.boundsOf(params));
        }

        @Override
        public void applyRect(PipelineParams params, RectF rect) {
            // Writes the rect back through the BOUNDS transform property.
            TransformProperties.BOUNDS.write(params, rect);
        }
    };

    private CropMappers() {
    }
}
