package unnamed;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// Reads the geometry values of the parameters.
public final class PipelineParamsHelper {
    private PipelineParamsHelper() {
    }

    // The image rotation in radians (a multiple of pi/2).
    public static float getZoom(PipelineParams params) {
        return params.rotation;
    }

    public static float getTilt(PipelineParams params) {
        return params.tilt;
    }

    // The transform value: {rotation, tilt}.
    public static float[] transformOf(PipelineParams params) {
        return new float[] {params.rotation, params.tilt};
    }
}
