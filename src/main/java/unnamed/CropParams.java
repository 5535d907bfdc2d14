package unnamed;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// A crop window in image fractions (0..1), and the centre of the crop that edit parameters hold.
public final class CropParams {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public CropParams(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static CropParams of(PipelineParams params) {
        return new CropParams(params.cropLeft, params.cropTop, params.cropRight, params.cropBottom);
    }

    // The horizontal centre of the parameters' crop.
    public static float cropX(PipelineParams params) {
        return (params.cropLeft + params.cropRight) / 2f;
    }

    // The vertical centre of the parameters' crop.
    public static float cropY(PipelineParams params) {
        return (params.cropTop + params.cropBottom) / 2f;
    }
}
