/*
 * Turns touches on a crop view into crop edits. On ACTION_DOWN, onTouch hit-tests the crop handles
 * to pick a drag mode bitmask. moveGesture then changes a view-space working rect, lets the
 * NativeRenderer constrain it, and writes crop, transform and bounds into startParams. endGesture
 * fades the overlay and animates to the final zoom fit. Lifecycle callbacks keep a
 * CropStateUpdater registered on startParams only while resumed, and no touch is handled until
 * targetView has been assigned.
 */
package unnamed;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

import j$.util.Optional;

public final class CropGestureHandler implements View.OnTouchListener, LifecycleObserver {
    /**
     * One interpolator shared by the fade-in at gesture start and the settle animation at gesture
     * end.
     */
    public static final TimeInterpolator interpolator = new CropAnimationInterpolator();
    public final PointF downPoint;
    public CropMode listener;
    /**
     * The last touch position in view coordinates; after each edge or corner drag it is reset from
     * the normalized anchor.
     */
    public final PointF lastPoint;
    public final NativeRenderer renderer;
    /**
     * This model receives every output: overlay alpha, crop rect, transform and bounds.
     */
    public final ParamsModel startParams;
    /**
     * Read for the crop at gesture start and for the aspect ratio and zoom during moves.
     */
    public final ParamsModel currentParams;
    public final CropState cropState;
    /**
     * Passed to every EditorHelper call, both for zoom fitting and for converting between
     * normalized and view coordinates.
     */
    public final RectF cropRect;
    public final AnimationRunner animationRunner;
    public final Animator.AnimatorListener animatorListener;
    /**
     * Own RectF built from the CROP property's default, so later edits to this rect leave the
     * default alone.
     */
    public final RectF initialRect;
    public final PipelineParams pipelineParams;
    private final ScaleGestureDetector scaleDetector;
    private final ScaleGestureDetector.OnScaleGestureListener scaleListener;
    /**
     * Normalized crop captured at gesture start and given to the forced-aspect-ratio resize as its
     * reference; emptied by endGesture.
     */
    private final RectF originalRect;
    /**
     * Crop rect in view pixels while a drag is under way.
     */
    private final RectF workingRect;
    /**
     * Normalized area the view zoom is fitted to; during edge or corner drags it can only grow.
     */
    private final RectF bounds;
    private final RectF tempRect;
    /**
     * The latest touch point in normalized coordinates, used to place lastPoint again after the
     * zoom changes.
     */
    private final PointF anchorPoint;
    private final int handleRadius;
    /**
     * Minimum width and height in pixels that an edge drag may leave.
     */
    private final int minSize;
    public boolean isEnabled;
    /**
     * -1 means no gesture owns a pointer; -2 makes onTouch consume events after the scale detector
     * has seen them.
     */
    public int activePointerId;
    /**
     * 0 means idle and 0x0F means a full move; otherwise bit 1 moves the left side, 2 the top, 4
     * the right and 8 the bottom.
     */
    private int dragMode;
    public View targetView;
    /**
     * The listener registered on startParams while resumed; empty at all other times.
     */
    private Optional pendingUpdate;

    public CropGestureHandler(
            Context context,
            Fragment fragment,
            NativeRenderer nativeRenderer,
            ParamsModel startParams,
            ParamsModel liveParams,
            CropState cropState,
            AnimationRunner animationRunner) {
        this.downPoint = new PointF();
        this.lastPoint = new PointF();
        this.originalRect = new RectF();
        this.cropRect = new RectF();
        this.workingRect = new RectF();
        this.bounds = new RectF();
        this.tempRect = new RectF();
        this.anchorPoint = new PointF();
        this.initialRect = new RectF((RectF) ((RectProperty) CropProperties.CROP).defaultValue);
        this.pipelineParams = new PipelineParams();
        this.scaleListener = new CropScaleListener(this);
        this.animatorListener = new AnimationFlagListener(this);
        // No pointer is owned until a handle hit starts a gesture.
        this.activePointerId = -1;
        this.dragMode = 0;
        this.pendingUpdate = Optional.empty();
        this.renderer = nativeRenderer;
        this.startParams = startParams;
        this.currentParams = liveParams;
        this.animationRunner = animationRunner;
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
        Resources resources = context.getResources();
        // The handle touch radius and the minimum crop size come from resources as pixel
        // dimensions.
        this.handleRadius = resources.getDimensionPixelSize(2131165375);
        this.minSize = resources.getDimensionPixelSize(2131165374);
        this.cropState = cropState;
        // Registering with the fragment lifecycle is what drives onResume and onPause below.
        fragment.getLifecycle().addObserver(this);
    }

    private final boolean isActive() {
        return dragMode != 0;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onResume(LifecycleOwner owner) {
        // A new updater is made on each resume and kept, so onPause removes the same instance that
        // was added.
        pendingUpdate = Optional.of(new CropStateUpdater(this, 0));
        startParams.addListener((CropAction) pendingUpdate.get());
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // Pausing without an earlier resume finds the Optional empty and removes nothing.
        if (true == pendingUpdate.isPresent()) {
            startParams.removeListener((CropAction) pendingUpdate.get());
        }
        pendingUpdate = Optional.empty();
    }

    @Override
    public final void onStop() {}

    @Override
    public final void onDestroy() {}

    public final void applyParams(PipelineParams params) {
        // Throws NullPointerException if targetView has not been set yet.
        targetView.getClass();
        ParamProperty mapper = CropProperties.CROP;

        mapper.readInto(params, bounds);
        int viewWidth = targetView.getWidth();
        int viewHeight = targetView.getHeight();
        EditorHelper.updateZoomForCrop(cropRect, viewWidth, viewHeight, bounds, params, renderer);
        ParamsModel startParams = this.startParams;
        // The crop, transform and bounds all come from params after updateZoomForCrop has fitted
        // it to the view size.
        startParams.set(mapper, RectProperty.cropRectOf(params));
        startParams.set(TransformProperties.TRANSFORM, PipelineParamsHelper.transformOf(params));
        startParams.set(TransformProperties.BOUNDS, RectProperty.boundsOf(params));
    }

    public final void startGesture(int dragMode, int pointerId, float x, float y) {
        // A hit test that found no handle returns 0, and the handler stays idle.
        if (dragMode == 0) {
            return;
        }
        this.dragMode = dragMode;
        lastPoint.set(x, y);
        activePointerId = pointerId;
        // Later moves apply their deltas to this view-space copy of the displayed crop.
        workingRect.set(cropState.computeDisplayRect());

        // Snapshot of the crop before the drag; bounds starts at that same rect and only grows
        // from it.
        CropProperties.CROP.readInto(currentParams.params, originalRect);
        bounds.set(originalRect);

        // The overlay is animated to 0.7 alpha over 300 ms when the drag begins.
        startParams.set(OverlayProperties.ALPHA, 0.7f);

        AnimationRunner animationRunner = this.animationRunner;
        animationRunner.duration = 300L;
        animationRunner.interpolator = interpolator;
        animationRunner.start();
    }

    public final void endGesture() {
        // Cleared first, so even an up event without a gesture frees the pointer.
        activePointerId = -1;
        if (targetView == null || !isActive()) {
            return;
        }

        ParamProperty mapper = CropProperties.CROP;
        PipelineParams current = currentParams.params;
        mapper.readInto(current, bounds);
        // The final zoom fit is computed on the params from copyOf rather than on
        // currentParams.params itself.
        PipelineParams finalParams = PipelineParams.copyOf(current);

        EditorHelper.updateZoomForCrop(
                cropRect, targetView.getWidth(), targetView.getHeight(), bounds, finalParams, renderer);

        ParamsModel startParams = this.startParams;
        // Overlay alpha goes back to 0, and the settle animation carries animatorListener.
        startParams.set(OverlayProperties.ALPHA, 0.0f);
        startParams.set(TransformProperties.BOUNDS, RectProperty.boundsOf(finalParams));
        startParams.set(TransformProperties.TRANSFORM, PipelineParamsHelper.transformOf(finalParams));

        AnimationRunner animationRunner = this.animationRunner;
        animationRunner.interpolator = interpolator;
        animationRunner.duration = 300L;
        animationRunner.listener = animatorListener;
        animationRunner.start();

        // Reset after the animation is started; working and original rects are emptied for the
        // next gesture.
        dragMode = 0;
        workingRect.setEmpty();
        originalRect.setEmpty();
    }

    public final void moveGesture(float x, float y) {
        if (targetView == null || dragMode == 0) {
            return;
        }

        PointF last = lastPoint;
        float moveDx = x - last.x;
        float moveDy = y - last.y;
        int mode = dragMode;
        RectF working = workingRect;
        int min = minSize;

        // apply move delta to working rect with limits
        if (mode == 0x0F) { // full move
            // A full move shifts all four sides by the negated finger delta, which keeps the size
            // unchanged.
            working.left -= moveDx;
            working.top -= moveDy;
            working.right -= moveDx;
            working.bottom -= moveDy;
        } else {
            // The else-if means that when bits 1 and 4 are both set, only the left side changes.
            // Example: minSize 48, width 100, moveDx 80: clamped to min(80, 52) = 52, so the width
            // stops at 48.
            if ((mode & 1) != 0) {
                if (moveDx > 0) moveDx = Math.min(moveDx, working.width() - min);
                working.left += moveDx;
            } else if ((mode & 4) != 0) {
                // Example for the right side: width 100, minSize 48, moveDx -80: clamped to
                // max(-80, -52) = -52, which leaves the width at 48.
                if (moveDx < 0) moveDx = Math.max(moveDx, min - working.width());
                working.right += moveDx;
            }
            if ((mode & 2) != 0) {
                // Vertical movement follows the same rule, with the top side taking precedence
                // over the bottom.
                if (moveDy > 0) moveDy = Math.min(moveDy, working.height() - min);
                working.top += moveDy;
            } else if ((mode & 8) != 0) {
                if (moveDy < 0) moveDy = Math.max(moveDy, min - working.height());
                working.bottom += moveDy;
            }
        }

        // remember the current touch point
        last.set(x, y);

        RectF norm = tempRect;
        RectF crop = cropRect;
        // Converts the view-space working rect into normalized coordinates in norm, relative to
        // cropRect.
        EditorHelper.normalizeRect(working, norm, crop);

        PipelineParams cur = currentParams.params;
        float aspectRatio = cur.cropParams.getAspectRatio();
        float rotation = PipelineParamsHelper.getZoom(cur);
        // a rotation other than 0 or pi swaps the ratio
        float forcedRatio = aspectRatio;
        if (!MediaUtils2.floatsApproxEqual(aspectRatio, 0f) && !MediaUtils2.floatsApproxEqual(rotation, 0f)
                && !MediaUtils2.floatsApproxEqual(rotation, (float) Math.PI)) {
            // Example: an aspect ratio of 1.5 with a rotation that is neither 0 nor pi forces a
            // ratio of 1/1.5 ≈ 0.667.
            forcedRatio = 1f / aspectRatio;
        }
        // A ratio near 0 means nothing is forced, and the single-edge resize is skipped.
        if (!MediaUtils2.floatsApproxEqual(forcedRatio, 0f)) {
            int m2 = dragMode;
            // Only single-edge drags are resized here, measured against originalRect. Corner drags
            // and full moves receive the ratio only through magicMove.
            if (m2 == 1 || m2 == 2 || m2 == 4 || m2 == 8) {
                NativeRenderer r = renderer;
                r.resizeCropRectWithForcedAspectRatio(
                        forcedRatio, PipelineParamsHelper.getZoom(cur), PipelineParamsHelper.getTilt(cur),
                        originalRect.left, originalRect.top, originalRect.right, originalRect.bottom,
                        norm.left, norm.top, norm.right, norm.bottom,
                        norm);
            }
        }

        NativeRenderer r = renderer;
        // The renderer returns the adjusted pipeline params; a null result is replaced with fresh
        // PipelineParams.
        PipelineParams out = r.magicMove(cur, dragMode, forcedRatio,
                norm.left, norm.top, norm.right, norm.bottom);
        PipelineParams working2 = (out != null) ? out : new PipelineParams();

        ParamProperty mapper = CropProperties.CROP;
        // From here on, norm holds the crop that magicMove produced.
        mapper.readInto(working2, norm);
        // For edge and corner drags, norm becomes the union with bounds, so bounds never shrinks
        // during the gesture.
        if (dragMode != 0x0F) {
            RectF b = bounds;
            norm.set(
                Math.min(b.left, norm.left),
                Math.min(b.top,  norm.top),
                Math.max(b.right, norm.right),
                Math.max(b.bottom, norm.bottom));
        }
        // Example: bounds.left 0.2 and new crop left 0.1 give a union left of 0.1 < 0.2, so bounds
        // grows and the zoom is refitted. A full move always refits.
        if (norm.left < bounds.left || norm.top < bounds.top
                || norm.right > bounds.right || norm.bottom > bounds.bottom
                || dragMode == 0x0F) {
            bounds.set(norm);
            EditorHelper.updateZoomForCrop(crop, targetView.getWidth(), targetView.getHeight(),
                    bounds, working2, r);
        }

        // Norm and the anchor are taken again from cropRect as it stands after any refit, so the
        // mapping back below uses the same coordinate frame.
        EditorHelper.normalizeRect(working, norm, crop);
        anchorPoint.set(EditorHelper.toNormalizedX(last.x, crop),
                EditorHelper.toNormalizedY(last.y, crop));

        ParamsModel target = startParams;
        target.set(mapper, RectProperty.cropRectOf(working2));
        target.set(TransformProperties.TRANSFORM, PipelineParamsHelper.transformOf(working2));
        target.set(TransformProperties.BOUNDS, RectProperty.boundsOf(working2));
        // update is called once, after all three values have been set.
        target.update();

        // The working rect is mapped back into view pixels, ready for the next move's delta.
        working.set(
                EditorHelper.toViewX(norm.left,  crop),
                EditorHelper.toViewY(norm.top,   crop),
                EditorHelper.toViewX(norm.right, crop),
                EditorHelper.toViewY(norm.bottom,crop));
        // For edge and corner drags, lastPoint follows the anchor in the new view frame. A full
        // move keeps the raw touch position.
        if (dragMode != 0x0F) {
            last.set(
                    EditorHelper.toViewX(anchorPoint.x, crop),
                    EditorHelper.toViewY(anchorPoint.y, crop));
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent ev) {
        // Returning false lets the event go to other handlers until a target view exists.
        if (targetView == null) {
            return false;
        }

        // track the pointer while no gesture owns it
        if (activePointerId == -1) {
            lastPoint.set(ev.getX(), ev.getY());
        }

        // The scale detector sees events only while a drag mode is active.
        if (isActive()) {
            scaleDetector.onTouchEvent(ev);
        }
        // Events are consumed here without any handle processing.
        if (activePointerId == -2) {
            return true;
        }

        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The hit test uses the displayed crop rect and handleRadius; its result becomes the
            // drag mode.
            int hit = EditorHelper.hitTestCropHandle(
                    cropState.computeDisplayRect(),
                    handleRadius, ev.getX(), ev.getY());
            startGesture(hit, ev.getPointerId(0), ev.getX(), ev.getY());
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Moves are used only when pointer index 0 is the pointer that started the gesture.
            if (isActive() && activePointerId == ev.getPointerId(0)) {
                moveGesture(ev.getX(), ev.getY());
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Both up and cancel end the gesture, and they also reset the pointer when no gesture
            // was active.
            endGesture();
        }
        // Once a target view is set, every event is consumed.
        return true;
    }
}
