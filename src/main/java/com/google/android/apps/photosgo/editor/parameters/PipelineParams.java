package com.google.android.apps.photosgo.editor.parameters;

import android.graphics.RectF;

import unnamed.CropMode;

// The editor's parameters: crop window (0..1 of the rotated image), rotation, view zoom, preset
// and the adjustment scalars that the renderer applies.
public final class PipelineParams {
    public float cropLeft;
    public float cropTop;
    public float cropRight = 1f;
    public float cropBottom = 1f;
    public CropMode cropMode = CropMode.FREE;
    // Rotation in radians, a multiple of pi/2; tilt is a small extra angle.
    public float rotation;
    public float tilt;
    public float zoomScale = 1f;
    public float zoomCenterX = 0.5f;
    public float zoomCenterY = 0.5f;
    public float marginLeft;
    public float marginTop;
    public float marginRight;
    public float marginBottom;
    // the view area the image is fitted into (EditorParams.VIEWPORT), in view pixels
    public final RectF viewport = new RectF();
    public int preset;
    public float presetStrength = 1f;
    // -1..1, 0 is unchanged.
    public float brightness;
    public float contrast;
    public float saturation;
    public float warmth;

    // The crop settings as the crop tools read them.
    public final Crop cropParams = new Crop();

    public PipelineParams() {
    }

    public final class Crop {
        // The forced width/height ratio, 0 when free.
        public float getAspectRatio() {
            return cropMode != null && cropMode.constrained ? cropMode.aspectRatio : 0f;
        }
    }

    public static PipelineParams copyOf(PipelineParams p) {
        PipelineParams c = new PipelineParams();
        c.cropLeft = p.cropLeft;
        c.cropTop = p.cropTop;
        c.cropRight = p.cropRight;
        c.cropBottom = p.cropBottom;
        c.cropMode = p.cropMode;
        c.rotation = p.rotation;
        c.tilt = p.tilt;
        c.zoomScale = p.zoomScale;
        c.zoomCenterX = p.zoomCenterX;
        c.zoomCenterY = p.zoomCenterY;
        c.marginLeft = p.marginLeft;
        c.marginTop = p.marginTop;
        c.marginRight = p.marginRight;
        c.marginBottom = p.marginBottom;
        c.viewport.set(p.viewport);
        c.preset = p.preset;
        c.presetStrength = p.presetStrength;
        c.brightness = p.brightness;
        c.contrast = p.contrast;
        c.saturation = p.saturation;
        c.warmth = p.warmth;
        return c;
    }

    // Quarter turns clockwise, 0..3.
    public int quarterTurns() {
        int q = Math.round(this.rotation / (float) (Math.PI / 2));
        return ((q % 4) + 4) % 4;
    }

    public boolean hasAdjustments() {
        return this.brightness != 0f || this.contrast != 0f || this.saturation != 0f || this.warmth != 0f;
    }
}
