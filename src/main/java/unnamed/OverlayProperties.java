package unnamed;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// Values of the crop overlay that are not part of the edit: the grid/shade alpha.
public final class OverlayProperties {
    public static final ParamProperty ALPHA = new ParamProperty("overlay_alpha", 0f) {
        @Override
        public Object read(PipelineParams params) {
            return null;
        }

        @Override
        public void write(PipelineParams params, Object value) {
            // Kept by the model only.
        }

        @Override
        public Object interpolate(Object from, Object to, float f) {
            float a = (Float) from;
            return a + ((Float) to - a) * f;
        }
    };

    private OverlayProperties() {
    }
}
