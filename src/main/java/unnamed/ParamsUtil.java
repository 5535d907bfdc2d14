/*
 * Overwrites the destination's crop box and crop mode, rotation, tilt, zoom scale and centre, four
 * margins, preset with its strength, and brightness, contrast, saturation and warmth with the
 * source's values.
 */
package unnamed;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// Copies editor parameters into an existing params object (the same values PipelineParams.copyOf takes).
public final class ParamsUtil {
    private ParamsUtil() {
    }

    /**
     * Plain field assignment: any object-typed field ends up pointing at the same instance in both
     * params. Both arguments must be non-null, and passing one object as both leaves it unchanged.
     */
    public static void copyTo(PipelineParams from, PipelineParams to) {
        to.cropLeft = from.cropLeft;
        to.cropTop = from.cropTop;
        to.cropRight = from.cropRight;
        to.cropBottom = from.cropBottom;
        to.cropMode = from.cropMode;
        to.rotation = from.rotation;
        to.tilt = from.tilt;
        to.zoomScale = from.zoomScale;
        to.zoomCenterX = from.zoomCenterX;
        to.zoomCenterY = from.zoomCenterY;
        to.marginLeft = from.marginLeft;
        to.marginTop = from.marginTop;
        to.marginRight = from.marginRight;
        to.marginBottom = from.marginBottom;
        to.preset = from.preset;
        to.presetStrength = from.presetStrength;
        to.brightness = from.brightness;
        to.contrast = from.contrast;
        to.saturation = from.saturation;
        to.warmth = from.warmth;
    }
}
