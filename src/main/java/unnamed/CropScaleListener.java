/*
 * Turns pinch gestures into crop changes on a CropGestureHandler. onScaleBegin marks a pinch by
 * setting activePointerId to -2 and stores the last touch point, normalized against cropRect, as
 * downPoint. onScale rescales the crop box about that point, and onScaleEnd sets activePointerId
 * back to -1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;

import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final CropGestureHandler controller;

    public CropScaleListener(CropGestureHandler controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        if (this.controller.targetView == null) {
            return false;
        }
        // Scaling applies only while the pinch marker -2 from onScaleBegin is still in place.
        if (this.controller.activePointerId != -2) {
            return false;
        }
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        PointF pointF = this.controller.downPoint;
        PipelineParams params = this.controller.currentParams.params;
        float f = pointF.x;
        float f2 = pointF.y;
        // Each edge moves toward or away from downPoint by 1/scaleFactor. With cropLeft 0.2,
        // downPoint x 0.5 and factor 2, the new left is 0.35, so a factor above 1 shrinks the box.
        float f3 = ((params.cropLeft - f) / scaleFactor) + f;
        float f4 = ((params.cropTop - f2) / scaleFactor) + f2;
        float f5 = ((params.cropRight - f) / scaleFactor) + f;
        float f6 = ((params.cropBottom - f2) / scaleFactor) + f2;
        PipelineParams magicPinch = this.controller.renderer.magicPinch(params, f3, f4, f5, f6);
        // A null result from magicPinch is replaced by a newly constructed PipelineParams.
        this.controller.applyParams(magicPinch == null ? new PipelineParams() : magicPinch);
        this.controller.startParams.notifyChanged();
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        this.controller.activePointerId = -2;
        PointF lastPoint = this.controller.lastPoint;
        float normalizedX = EditorHelper.toNormalizedX(lastPoint.x, this.controller.cropRect);
        float normalizedY = EditorHelper.toNormalizedY(lastPoint.y, this.controller.cropRect);
        this.controller.downPoint.set(normalizedX, normalizedY);
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        this.controller.activePointerId = -1;
    }
}
