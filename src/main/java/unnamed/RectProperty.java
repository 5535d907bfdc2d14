/*
 * Reads, writes and blends one rect of the pipeline parameters. The crop is stored as four edges,
 * and the zoom window as a scale and a centre. Writing a zoom window keeps only its larger side,
 * so a non-square rect reads back as a square around the same centre.
 */
package unnamed;

import android.graphics.RectF;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// A rect-valued property: the crop window, or the zoom window (bounds), normalized to 0..1.
public final class RectProperty extends ParamProperty {
    private final boolean bounds;

    RectProperty(String name, boolean bounds) {
        // The default value is the whole image, 0..1 on both axes.
        super(name, new RectF(0f, 0f, 1f, 1f));
        this.bounds = bounds;
    }

    public static RectF cropRectOf(PipelineParams p) {
        return new RectF(p.cropLeft, p.cropTop, p.cropRight, p.cropBottom);
    }

    // The visible part of the image: a window of 1/zoom around the zoom centre.
    public static RectF boundsOf(PipelineParams p) {
        // A zoomScale of zero or less counts as 1, the whole image. For example, zoomScale 2 with
        // centre (0.5, 0.5) gives half 0.25 and the window (0.25, 0.25, 0.75, 0.75).
        float half = 0.5f / (p.zoomScale <= 0f ? 1f : p.zoomScale);
        return new RectF(p.zoomCenterX - half, p.zoomCenterY - half, p.zoomCenterX + half, p.zoomCenterY + half);
    }

    @Override
    public Object read(PipelineParams params) {
        return bounds ? boundsOf(params) : cropRectOf(params);
    }

    @Override
    public void write(PipelineParams p, Object value) {
        RectF r = (RectF) value;
        if (bounds) {
            // For example, r = (0.2, 0.3, 0.6, 0.5) has width 0.4 and height 0.2, so zoomScale
            // becomes 2.5 and the centre (0.4, 0.4). Reading it back gives (0.2, 0.2, 0.6, 0.6).
            float size = Math.max(r.width(), r.height());
            // An empty rect falls back to scale 1, which avoids a division by zero.
            p.zoomScale = size > 0f ? 1f / size : 1f;
            p.zoomCenterX = r.centerX();
            p.zoomCenterY = r.centerY();
        } else {
            p.cropLeft = r.left;
            p.cropTop = r.top;
            p.cropRight = r.right;
            p.cropBottom = r.bottom;
        }
    }

    @Override
    public Object interpolate(Object from, Object to, float t) {
        RectF a = (RectF) from;
        RectF b = (RectF) to;
        // Each edge moves linearly: t 0 gives from, and t 1 gives to. t is not clamped.
        return new RectF(a.left + (b.left - a.left) * t, a.top + (b.top - a.top) * t,
                a.right + (b.right - a.right) * t, a.bottom + (b.bottom - a.bottom) * t);
    }
}
