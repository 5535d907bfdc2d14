/*
 * Runs one of two actions, chosen by kind: any non-zero kind releases a PhotoEventHandler, while
 * kind 0 reacts to a crop mode change on a CropGestureHandler. For kind 0 it records the new mode
 * and resets the handler's initialRect to a centred box of the mode's ratio. When a view is
 * attached and the mode isn't FREE, it also reshapes the crop through the renderer and animates to
 * the result.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

public final class CropStateUpdater implements CropAction {
    private final int kind;
    public final Object target;

    public CropStateUpdater(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        PipelineParams pipelineParams;
        if (this.kind != 0) {
            ((PhotoEventHandler) this.target).release();
            return;
        }
        RectMapper rectMapper = CropMappers.paramsMapper;
        CropGestureHandler cropGestureHandler = (CropGestureHandler) this.target;
        PipelineParams params = cropGestureHandler.currentParams.params;
        // Nothing happens when the mode matches the recorded one or its unconstrained form does,
        // so switching between a mode and its unconstrained variant keeps the current box.
        if (!params.cropMode.equals(cropGestureHandler.listener) && !params.cropMode.unconstrained().equals(cropGestureHandler.listener)) {
            cropGestureHandler.listener = params.cropMode;
            if (params.cropMode.constrained) {
                float ratio = params.cropMode.ratio();
                if (ratio == 0.0f) {
                    cropGestureHandler.initialRect.set(((DefaultRectMapper) CropMappers.defaultMapper).rect);
                } else if (!(ratio <= 1.0f)) {
                    float f = 1.0f / (ratio + ratio);
                    cropGestureHandler.initialRect.set(0.0f, 0.5f - f, 1.0f, f + 0.5f);
                } else {
                    float f2 = ratio / 2.0f;
                    cropGestureHandler.initialRect.set(0.5f - f2, 0.0f, f2 + 0.5f, 1.0f);
                }
            } else {
                cropGestureHandler.initialRect.set(((DefaultRectMapper) CropMappers.defaultMapper).rect);
            }
            if (cropGestureHandler.targetView == null || params.cropMode.equals(CropMode.FREE)) {
                return;
            }
            float ratio2 = params.cropMode.ratio();
            RectMapper defaultMapper = CropMappers.defaultMapper;
            RectF rectOf = DefaultRectMapper.rectOf(params);
            NativeRenderer nativeRenderer = cropGestureHandler.renderer;
            float cropX = CropParams.cropX(params);
            float cropY = CropParams.cropY(params);
            float f3 = rectOf.left;
            float f4 = rectOf.top;
            float f5 = rectOf.right;
            float f6 = rectOf.bottom;
            // rectOf, passed as the last argument, is then written into a copy of the params, so
            // the unmodified params stay available to fitAndRotateRect.
            nativeRenderer.changeToDesiredCropRect(cropX, cropY, ratio2, f3, f4, f5, f6, rectOf);
            PipelineParams copyOf = PipelineParams.copyOf(params);
            defaultMapper.applyRect(copyOf, rectOf);
            PipelineParams fitAndRotateRect = nativeRenderer.fitAndRotateRect(params, copyOf, 1.0f);
            if (fitAndRotateRect == null) {
                pipelineParams = new PipelineParams();
            } else {
                pipelineParams = fitAndRotateRect;
            }
            cropGestureHandler.applyParams(pipelineParams);
            // The animation is configured before start: 300 ms, using the handler's shared
            // interpolator and listener.
            AnimationRunner animationRunner = cropGestureHandler.animationRunner;
            animationRunner.interpolator = CropGestureHandler.interpolator;
            animationRunner.listener = cropGestureHandler.animatorListener;
            animationRunner.duration = 300;
            animationRunner.start();
        }
    }
}
