/*
 * Static helpers for the editor and folder screens, plus a constructor that inflates a layout into
 * a NewFolderView and binds NewFolderAction(0) to it. The crop helpers work in two spaces, view
 * pixels and the image's normalized [0,1] space, linked by a display rectangle; hitTestCropHandle
 * and updateZoomForCrop build on those conversions. Other helpers chain ListenableFutures with
 * cleanup listeners, rebuild ImageRequest protos with scaled coordinates, convert or JPEG-encode
 * bitmaps, register event listeners, wire fast-scroll controllers and inspect review intents. None
 * of the methods keeps state of its own; everything flows through the arguments.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.google.android.apps.photosgo.devicefolders.NewFolderView;
import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;
import com.google.android.apps.photosgo.fastscroll.FastScrollView;
import com.google.android.apps.photosgo.fastscroll.ScrubberView;
import com.google.android.material.appbar.AppBarLayout;

import j$.util.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class EditorHelper {
    /**
     * Hit-test results are bit flags, so a corner is the OR of two edges (left plus top is 1|2 =
     * 3). INSIDE is all four bits, 1|2|4|8 = 15, which an edge hit never produces because opposite
     * edges are chosen with else-if.
     */
    private static final int CROP_HANDLE_INVALID = 0;
    private static final int CROP_HANDLE_LEFT_EDGE = 1;
    private static final int CROP_HANDLE_TOP_EDGE = 2;
    private static final int CROP_HANDLE_RIGHT_EDGE = 4;
    private static final int CROP_HANDLE_BOTTOM_EDGE = 8;
    private static final int CROP_HANDLE_INSIDE = 15;

    public EditorHelper(NewFolderView view, HostContext hostContext, InteractionBinder binder) {
        // The layout is inflated with the view as its root, so its children are attached to the
        // view before binder.bind attaches NewFolderAction(0).
        LayoutInflater.from(hostContext).inflate(2131558530, view);
        binder.bind(view, new NewFolderAction(0));
    }

    /**
     * Loads through editSession into a LoadTarget that completes pendingFuture, then returns that
     * future transformed by asyncFunction on executor. The setup runs inside a trace span that is
     * closed before returning, whether setup succeeds or throws; the returned future finishes
     * later.
     */
    public static ListenableFuture loadImage(BitmapLoader bitmapLoader, RequestBuilder editSession, AsyncFunction asyncFunction, Executor executor) {
        TraceSpan traceSpan = Checks.beginTrace(104, "Load Image");
        ListenableFuture result;
        try {
            PendingFuture pendingFuture = new PendingFuture();
            LoadTarget loadTarget = new LoadTarget(pendingFuture);
            ImageResult image = editSession.load(loadTarget).target();
            RequestCleanup requestCleanup = new RequestCleanup(pendingFuture, image);

            // RequestCleanup is attached to the load future itself, before the transform is
            // chained. DirectExecutor runs it on whichever thread completes that future.
            pendingFuture.addListener(requestCleanup, DirectExecutor.INSTANCE);

            traceSpan.attachFuture(pendingFuture);
            ListenableFuture chain = Checks.transformAsync(pendingFuture, asyncFunction, executor);
            // ImageCleanup listens on the transformed chain rather than on pendingFuture, so it
            // runs on executor only once asyncFunction's outcome (result, failure or cancellation)
            // is settled.
            chain.addListener(new ImageCleanup(bitmapLoader, image, 0), executor);
            result = chain;
        } catch (Throwable th) {
            // If a close failure happens during setup, it is attached as suppressed, so the
            // original throwable is the one rethrown.
            try {
                traceSpan.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceSpan.close();
        return result;
    }

    public static Bitmap convertBitmapConfig(Bitmap bitmap, Bitmap.Config config) {
        // When the config already matches, the same Bitmap is returned with no copy. Otherwise an
        // immutable copy is made, and a null from Bitmap.copy (conversion not possible) becomes an
        // IllegalArgumentException naming the target config.
        if (!config.equals(bitmap.getConfig())) {
            bitmap = bitmap.copy(config, false);
            if (bitmap == null) {
                throw new IllegalArgumentException("Couldn't convert bitmap config to ".concat(String.valueOf(config.name())));
            }
        }
        return bitmap;
    }

    /**
     * Forwards to the fragment's peer only when that peer implements FastScrollCallbacks; any
     * other peer, null included, makes this a no-op.
     */
    public static void stopTracking(Fragment fragment) {

        Object peer = FragmentUtils.getPeer(fragment);
        if (peer instanceof FastScrollCallbacks) {
            FastScrollCallbacks fastScrollCallbacks = (FastScrollCallbacks) peer;
            fastScrollCallbacks.stopTracking();
        }
    }

    /**
     * Counterpart of stopTracking, with the same peer check.
     */
    public static void startTracking(Fragment fragment) {

        Object peer = FragmentUtils.getPeer(fragment);
        if (peer instanceof FastScrollCallbacks) {
            FastScrollCallbacks fastScrollCallbacks = (FastScrollCallbacks) peer;
            fastScrollCallbacks.startTracking();
        }
    }

    public static String buttonName(int button) {
        // 1 maps to NEW_FOLDER, 2 to DEVICE_FOLDER and 3 to SORT_BUTTON; every other value, 0 and
        // negatives included, falls through to BUTTON.
        return button != 1 ? button != 2 ? button != 3 ? "BUTTON" : "SORT_BUTTON" : "DEVICE_FOLDER" : "NEW_FOLDER";
    }

    // These helper methods project a point from the normalized image space ([0,1]x[0,1]) onto the
    // coordinates of the view.
    public static float toViewX(float normalizedXCoordinate, RectF displayRect) {
        // Example: a displayRect with left 100 and width 400 maps x = 0.25 to 100 + 0.25 * 400 =
        // 200. Values outside [0,1] are not clamped and land outside the rect.
        return displayRect.left + normalizedXCoordinate * displayRect.width();
    }

    public static float toViewY(float normalizedYCoordinate, RectF displayRect) {
        return displayRect.top + normalizedYCoordinate * displayRect.height();
    }

    // These helper methods project a point from the view coordinate space onto the normalized image
    // space ([0,1]x[0,1]).
    public static float toNormalizedX(float viewXCoordinate, RectF displayRect) {
        // Inverse of toViewX: with left 100 and width 400, view x 200 gives (200 - 100) / 400 =
        // 0.25. A zero-width rect gives an infinite or NaN float rather than an exception.
        return (viewXCoordinate - displayRect.left) / displayRect.width();
    }

    public static float toNormalizedY(float viewYCoordinate, RectF displayRect) {
        return (viewYCoordinate - displayRect.top) / displayRect.height();
    }

    /**
     * Checks which part of the crop rectangle, if any, the given point is located in.
     *
     * @param cropRect The crop rectangle, in view space.
     * @param cropHandleTolerance The tolerance of treating the point as inside inset parts of the
     *     crop area.
     * @param touchPointX The X coordinate of the point, in view space.
     * @param touchPointY The Y coordinate of the point, in view space.
     * @return The crop area part the point is located in if it is relevant for cropping (points
     *     along an edge are relevant so are points along corners/vertices), otherwise 0.
     */
    public static int hitTestCropHandle(RectF cropRect, int cropHandleTolerance, float touchPointX, float touchPointY) {
        // We add extra space for the crop handles that has the size cropHandleTolerance. The user should
        // be able to start a drag or pinch gesture from touch events inside or touching these extra
        // regions.

        if (cropRect.isEmpty()) {
            // An empty crop rect (zero or negative width or height) is never hit, whatever the
            // tolerance.
            return CROP_HANDLE_INVALID;
        }

        // First check if we're inside the crop rectangle and return if we are.
        RectF innerCropRect = new RectF(cropRect);
        // A positive inset shrinks each side by the tolerance. If the tolerance is at least half
        // the width or height, the inner rect becomes empty; an empty RectF contains no point, so
        // no touch then reports INSIDE.
        innerCropRect.inset(cropHandleTolerance, cropHandleTolerance);
        if (innerCropRect.contains(touchPointX, touchPointY)) {
            return CROP_HANDLE_INSIDE;
        }

        // Then check if we're outside the outer crop rectangle and return if we are.
        RectF outerCropRect = new RectF(cropRect);
        // A negative inset grows each side by the tolerance. RectF.contains treats right and
        // bottom as exclusive, so a point exactly on the outer right or bottom line counts as
        // outside.
        outerCropRect.inset(-cropHandleTolerance, -cropHandleTolerance);
        if (!outerCropRect.contains(touchPointX, touchPointY)) {
            return CROP_HANDLE_INVALID;
        }

        // Outer crop rectangle contains the touch point but not the inner one so it must be along the
        // edge.
        int hitType = CROP_HANDLE_INVALID;
        // Each strip covers the band between the outer and inner rects on one side, at the full
        // outer length, so a corner region lies in a side strip and in a top or bottom strip at
        // once. Example: crop (100,100,300,300) with tolerance 20 gives outer (80,80,320,320) and
        // inner (120,120,280,280); touch (90,95) falls in the left and top strips, so the result
        // is 1|2 = 3.
        RectF leftEdge = new RectF(outerCropRect.left, outerCropRect.top, innerCropRect.left, outerCropRect.bottom);
        RectF topEdge = new RectF(outerCropRect.left, outerCropRect.top, outerCropRect.right, innerCropRect.top);
        RectF rightEdge = new RectF(innerCropRect.right, outerCropRect.top, outerCropRect.right, outerCropRect.bottom);
        RectF bottomEdge = new RectF(outerCropRect.left, innerCropRect.bottom, outerCropRect.right, outerCropRect.bottom);
        // else-if keeps left and right exclusive, and likewise top and bottom. If the strips
        // overlap because the inner rect collapsed, left wins over right and top wins over bottom.
        if (leftEdge.contains(touchPointX, touchPointY)) {
            hitType |= CROP_HANDLE_LEFT_EDGE;
        } else if (rightEdge.contains(touchPointX, touchPointY)) {
            hitType |= CROP_HANDLE_RIGHT_EDGE;
        }
        if (topEdge.contains(touchPointX, touchPointY)) {
            hitType |= CROP_HANDLE_TOP_EDGE;
        } else if(bottomEdge.contains(touchPointX, touchPointY)) {
            hitType |= CROP_HANDLE_BOTTOM_EDGE;
        }
        return hitType;
    }

    public static void normalizeRect(RectF rect, RectF outRect, RectF displayRect) {
        // All four arguments are computed before set runs, so rect and outRect may be the same
        // object. Example: a display rect at (0,0) sized 200x100 turns (50,25,150,75) into
        // (0.25,0.25,0.75,0.75).
        outRect.set(toNormalizedX(rect.left, displayRect), toNormalizedY(rect.top, displayRect), toNormalizedX(rect.right, displayRect), toNormalizedY(rect.bottom, displayRect));
    }

    /**
     * Updates the zoom center and scale of the pipeline params for the given crop rectangle.
     *
     * @param displayRect Display rectangle, in view space, of the current image.
     * @param pipelineParams Params of the current crop, potentially including existing zoom
     *     state. Will be updated with the new zoom center and scale.
     * @param normalizedCropEdges Directional crop amount, normalized in the displayed image space.
     */
    public static void updateZoomForCrop(RectF displayRect, int viewWidth, int viewHeight, RectF normalizedCropEdges, PipelineParams pipelineParams, NativeRenderer renderer) {
        // With no displayed image or an unmeasured view, pipelineParams keeps its previous zoom
        // unchanged.
        if (displayRect.isEmpty() || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }

        // Compute the zoom scale.
        boolean isWidthConstrained = renderer.isCropWidthConstrained(pipelineParams, normalizedCropEdges.left, normalizedCropEdges.top, normalizedCropEdges.right, normalizedCropEdges.bottom);
        // The renderer decides which axis limits the crop, and only that axis's size feeds the
        // scale.
        if (isWidthConstrained) {
            float stageWidth = viewWidth - pipelineParams.marginLeft - pipelineParams.marginRight;
            float cropNormalizedWidth = (normalizedCropEdges.right - normalizedCropEdges.left);
            // displayRect.width() / zoomScale undoes the current zoom to recover the unzoomed
            // displayed width. Dividing stageWidth by that gives the zoom that fits the whole
            // image, and dividing again by the crop fraction fits just the crop. Example: view
            // 1000 with margins 50 + 50 gives a stage of 900; display width 450 at zoomScale 1 and
            // crop width 0.5 give 900 / 450 / 0.5 = 4.
            pipelineParams.zoomScale = stageWidth / (displayRect.width() / pipelineParams.zoomScale) / cropNormalizedWidth;
        } else {
            float stageHeight = viewHeight - pipelineParams.marginTop - pipelineParams.marginBottom;
            float cropNormalizedHeight = (normalizedCropEdges.bottom - normalizedCropEdges.top);
            // Same derivation along the height, using the top and bottom margins.
            pipelineParams.zoomScale = stageHeight / (displayRect.height() / pipelineParams.zoomScale) / cropNormalizedHeight;
        }

        // If there's no crop, revert this to the default identity and re-center.
        float epsilon = 0.001f;
        // A scale within 0.001 of 1 is snapped to exactly 1, with the center at the crop's
        // midpoint. Returning here also keeps the z - 1 division below away from values near zero.
        if (Math.abs(pipelineParams.zoomScale - 1.0f) < epsilon) {
            pipelineParams.zoomCenterX = (normalizedCropEdges.left + normalizedCropEdges.right) / 2;
            pipelineParams.zoomCenterY = (normalizedCropEdges.top + normalizedCropEdges.bottom) / 2;
            pipelineParams.zoomScale = 1.0f;
            return;
        }

        // Compute and set the zoom center.
        float z = pipelineParams.zoomScale;
        float delta = (float) 0.5;
        // With crop midpoint m, the center is c = m - (0.5 - m) / (z - 1), the point for which c +
        // z * (m - c) = 0.5. So scaling by z about c lands the crop midpoint at 0.5. Example: left
        // 0, right 0.5 and z 2 give m = 0.25 and c = 0.25 - 0.25 / 1 = 0.
        pipelineParams.zoomCenterX = (normalizedCropEdges.right + normalizedCropEdges.left) / 2 - (delta - (normalizedCropEdges.right + normalizedCropEdges.left) / 2) / (z - 1);
        pipelineParams.zoomCenterY = (normalizedCropEdges.bottom + normalizedCropEdges.top) / 2 - (delta - (normalizedCropEdges.bottom + normalizedCropEdges.top) / 2) / (z - 1);
    }

    /**
     * Returns a new ImageRequest copied from proto, with each point's x and y and the rect's left,
     * right, top and bottom multiplied by dx or dy; proto itself is only read. The builder is
     * filled from proto, then its points, rect and metadata are cleared so they can be rebuilt or
     * left out.
     */
    public static ImageRequest scaleProto(ImageRequest proto, double dx, double dy) {
        MessageBuilder builder = (MessageBuilder) proto.dispatch(5, null);
        builder.mergeFrom(proto);
        // Every field write on a builder is preceded by this isMutable check and a copyOnWrite
        // call, a pattern that repeats before each set below.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ImageRequest imageProto2 = (ImageRequest) builder.instance;
        // Points restart from ProtoArrayList.EMPTY and are re-added one by one. Before each add,
        // the list is replaced by a mutable copy if it reports itself not modifiable.
        imageProto2.points = ProtoArrayList.EMPTY;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        GeneratedMessage imageProto = builder.instance;
        ImageRequest imageProto4 = (ImageRequest) imageProto;
        // The rect is nulled and its bit in bitField is cleared; it is rebuilt and set again after
        // the point loop.
        imageProto4.rect = null;
        imageProto4.bitField &= ~1;
        if (!imageProto.isMutable()) {
            builder.copyOnWrite();
        }
        ImageRequest imageProto5 = (ImageRequest) builder.instance;
        // Metadata is cleared the same way and never restored, so the returned request carries
        // none.
        imageProto5.metadata = null;
        imageProto5.bitField &= 0xf7ffffff;
        for (PointProto pointProto : (Iterable<PointProto>) proto.points) {
            MessageBuilder pointBuilder = PointProto.DEFAULT_INSTANCE.createBuilder();
            // A 0 from fromNumber is replaced by 15001, and every type is then decremented before
            // it is stored. So 0 is stored as 15000 and any other value n as n - 1.
            int pointType = PointTypes.fromNumber(pointProto.type);
            if (pointType == 0) {
                pointType = 15001;
            }
            if (!pointBuilder.instance.isMutable()) {
                pointBuilder.copyOnWrite();
            }
            GeneratedMessage pointMessage = pointBuilder.instance;
            PointProto pointProto3 = (PointProto) pointMessage;
            pointType--;
            pointProto3.type = pointType;
            pointProto3.bitField |= 8;
            // Coordinates are multiplied in double and narrowed to float, while z is copied
            // unscaled. Each set also ORs its bit into bitField: x 1, y 2, z 4, type 8.
            double scaledX = pointProto.x * dx;
            if (!pointMessage.isMutable()) {
                pointBuilder.copyOnWrite();
            }
            float f = (float) scaledX;
            pointMessage = pointBuilder.instance;
            PointProto pointProto4 = (PointProto) pointMessage;
            pointProto4.bitField |= 1;
            pointProto4.x = f;
            double scaledY = pointProto.y * dy;
            if (!pointMessage.isMutable()) {
                pointBuilder.copyOnWrite();
            }
            f = (float) scaledY;
            pointMessage = pointBuilder.instance;
            PointProto pointProto5 = (PointProto) pointMessage;
            pointProto5.bitField |= 2;
            pointProto5.y = f;
            f = pointProto.z;
            if (!pointMessage.isMutable()) {
                pointBuilder.copyOnWrite();
            }
            PointProto pointProto6 = (PointProto) pointBuilder.instance;
            pointProto6.bitField |= 4;
            pointProto6.z = f;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ImageRequest imageProto6 = (ImageRequest) builder.instance;
            PointProto pointProto7 = (PointProto) pointBuilder.build();
            // getClass() throws NullPointerException if build returned null, before anything is
            // added.
            pointProto7.getClass();
            ProtoList pointList = imageProto6.points;
            if (!pointList.isModifiable()) {
                imageProto6.points = GeneratedMessage.mutableCopy(pointList);
            }
            imageProto6.points.add(pointProto7);
        }
        RectProto rectProto = proto.rect;
        // A missing rect is read as RectProto.DEFAULT_INSTANCE, so the result always has a rect
        // with its bit set, holding the scaled default values.
        if (rectProto == null) {
            rectProto = RectProto.DEFAULT_INSTANCE;
        }
        MessageBuilder rectBuilder = RectProto.DEFAULT_INSTANCE.createBuilder();
        // left and right scale by dx, top and bottom by dy. Example: dx 0.5 and dy 2 turn
        // (10,20,30,40) into (5,40,15,80).
        double scaled = rectProto.left * dx;
        if (!rectBuilder.instance.isMutable()) {
            rectBuilder.copyOnWrite();
        }
        float f2 = (float) scaled;
        GeneratedMessage rectMessage = rectBuilder.instance;
        RectProto rectProto1 = (RectProto) rectMessage;
        rectProto1.bitField |= 1;
        rectProto1.left = f2;
        scaled = rectProto.top * dy;
        if (!rectMessage.isMutable()) {
            rectBuilder.copyOnWrite();
        }
        f2 = (float) scaled;
        rectMessage = rectBuilder.instance;
        RectProto rectProto2 = (RectProto) rectMessage;
        rectProto2.bitField |= 2;
        rectProto2.top = f2;
        scaled = dx * rectProto.right;
        if (!rectMessage.isMutable()) {
            rectBuilder.copyOnWrite();
        }
        f2 = (float) scaled;
        rectMessage = rectBuilder.instance;
        RectProto rectProto3 = (RectProto) rectMessage;
        rectProto3.bitField |= 4;
        rectProto3.right = f2;
        scaled = dy * rectProto.bottom;
        if (!rectMessage.isMutable()) {
            rectBuilder.copyOnWrite();
        }
        f2 = (float) scaled;
        RectProto rectProto4 = (RectProto) rectBuilder.instance;
        rectProto4.bitField |= 8;
        rectProto4.bottom = f2;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ImageRequest imageProto7 = (ImageRequest) builder.instance;
        RectProto rectProto5 = (RectProto) rectBuilder.build();
        rectProto5.getClass();
        imageProto7.rect = rectProto5;
        imageProto7.bitField |= 1;
        return (ImageRequest) builder.build();
    }

    /**
     * Makes the same two registrations as bindPeer for VideoTrimFragment, but on any
     * EventRegistry: EmptyTrimConfig goes to PeerActionHandler code 15 and ClickEvent to code 16.
     */
    public static void registerTrackers(EventRegistry eventRegistry, VideoEditorFragmentPeer videoEditorFragmentPeer) {
        Checks.registerListener(eventRegistry, EmptyTrimConfig.class, new PeerActionHandler(videoEditorFragmentPeer, 15));
        Checks.registerListener(eventRegistry, ClickEvent.class, new PeerActionHandler(videoEditorFragmentPeer, 16));
    }

    public static int toDirection(int previousOrientation) {
        // 0 maps to 3, 1 to 1 and 4 to 2; every other value, 2 and 3 included, maps to 0.
        if (previousOrientation == 0) {
            return 3;
        }
        if (previousOrientation == 1) {
            return 1;
        }
        if (previousOrientation != 4) {
            return 0;
        }
        return 2;
    }

    public static ListenableFuture runSequenced(Iterable iterable, Job job, Executor executor) {
        // The iterable, job and executor are packed into a FolderTask with code 10 and chained
        // after job on executor.
        return job.chain(new FolderTask((Object) iterable, (Object) job, (Object) executor, 10, (short[]) null), executor);
    }

    public static JobStatus resultOf(ListenableFuture future) {
        // Classifies a finished future: normal completion gives SUCCESS, CancellationException
        // gives CANCELLED, and ExecutionException or any other RuntimeException thrown by getDone
        // gives FAILED. An Error still propagates.
        try {
            FutureUtils.getDone(future);
            return JobStatus.SUCCESS;
        } catch (CancellationException e) {
            return JobStatus.CANCELLED;
        } catch (ExecutionException e2) {
            return JobStatus.FAILED;
        } catch (RuntimeException e3) {
            return JobStatus.FAILED;
        }
    }

    public static Job immediateBoolean(boolean z) {
        // The callable always yields the captured boolean; TaskDispatcher with code 2 wraps it as
        // a Job.
        Callable callable = () -> Boolean.valueOf(z);
        return new TaskDispatcher(callable, 2);
    }

    public static Job trueResult() {
        return immediateBoolean(true);
    }

    public static ListenableFuture chainOnSuccess(Job job, AsyncCallable callable, Executor executor) {
        // Exceptions from job.execute() go to ResultMapper(7) on executor before the ThumbnailTask
        // step. A failure inside that step is not caught here and fails the returned future.
        return FutureWrapper.from(job.execute()).catching(Exception.class, new ResultMapper(7), executor).transformAsync(new ThumbnailTask(callable, 11), executor);
    }

    public static ListenableFuture chainWithFallback(Job job, AsyncCallable callable, Executor executor) {
        // Unlike chainOnSuccess, both stages are covered. ResultMapper(4) handles job.execute()
        // failures, and ResultMapper(5) handles any exception reaching the end of the chain,
        // including one from the BatchJobCallback step.
        return FutureWrapper.from(job.execute()).catching(Exception.class, new ResultMapper(4), executor).transformAsync(new BatchJobCallback(callable, executor, 18, null),
                        executor)
                .catching(Exception.class, new ResultMapper(5), executor);
    }

    public static boolean hasBrightnessExtra(Intent intent) {
        // True if either extra key is present; the extra's value is not read.
        return intent.hasExtra("brightness") || intent.hasExtra("android.provider.extra.BRIGHTNESS");
    }

    public static boolean isReviewAction(String str) {
        // Accepts three review action strings. A null action equals none of them and returns
        // false.
        return "com.android.camera.action.REVIEW".equals(str) || "android.provider.action.REVIEW".equals(str) || "android.provider.action.REVIEW_SECURE".equals(str);
    }

    public static boolean isSecureReview(Intent intent) {
        // Secure mode comes from the boolean extra (false when absent) or from the secure review
        // action.
        return intent.getBooleanExtra("com.google.android.apps.photos.api.secure_mode", false) || "android.provider.action.REVIEW_SECURE".equals(intent.getAction());
    }

    public static void registerEvents(EventRegistry eventRegistry, PhotoEventHandler photoEventHandler) {
        // Three registrations on one PhotoEventHandler, distinguished by PeerActionHandler codes
        // 8, 9 and 10.
        Checks.registerListener(eventRegistry, PresetSelectedEvent.class, new PeerActionHandler(photoEventHandler, 8));
        Checks.registerListener(eventRegistry, ClickEvent.class, new PeerActionHandler(photoEventHandler, 9));
        Checks.registerListener(eventRegistry, ToolbarActionEvent.class, new PeerActionHandler(photoEventHandler, 10));
    }

    // The home fragment is its own event registry: its peer handles the events its tabs send.
    // The video trim screen's events: an empty trim config closes it, a click on the player
    // releases it.
    // The editor source's oneof case as its kind: 1 MEDIA, 2 INTENT, 3 TYPE_NOT_SET; 0 for a case
    // number outside the oneof.
    public static int getSourceType(int sourceCase) {
        switch (sourceCase) {
            case 0:
                return 3;
            case 1:
                return 1;
            // the intent payload's case (DispatchSupplier 5 sets 4)
            case 2:
            case 4:
                return 2;
            default:
                return 0;
        }
    }

    // The log label of a source kind from getSourceType.
    public static String sourceTypeName(int sourceType) {
        switch (sourceType) {
            case 1:
                return "MEDIA";
            case 2:
                return "INTENT";
            case 3:
                return "TYPE_NOT_SET";
            default:
                // The fallback is the four-letter string "null", not a null reference, so it can
                // be concatenated or logged without a null check.
                return "null";
        }
    }

    public static void bindPeer(VideoTrimFragment fragment, VideoEditorFragmentPeer peer) {
        // The VideoTrimFragment itself serves as the registry; the registrations match
        // registerTrackers.
        Checks.registerListener(fragment, EmptyTrimConfig.class, new PeerActionHandler(peer, 15));
        Checks.registerListener(fragment, ClickEvent.class, new PeerActionHandler(peer, 16));
    }

    public static void bindPeer(HomeFragment fragment, HomeFragmentPeer homeFragmentPeer) {
        registerStateListeners(fragment, homeFragmentPeer);
    }

    public static void registerStateListeners(EventRegistry eventRegistry, HomeFragmentPeer homeFragmentPeer) {
        // Five event types go to FolderActionHandler with codes 10 to 14 on the same peer, while
        // OpenCollectionEvent gets its own handler type.
        Checks.registerListener(eventRegistry, ViewStateEvent.class, new FolderActionHandler(homeFragmentPeer, 10));
        Checks.registerListener(eventRegistry, EmptyKey.class, new FolderActionHandler(homeFragmentPeer, 11));
        Checks.registerListener(eventRegistry, SinglePhotoClickedEvent.class, new FolderActionHandler(homeFragmentPeer, 12));
        Checks.registerListener(eventRegistry, FolderSelectionHolder.class, new FolderActionHandler(homeFragmentPeer, 13));
        Checks.registerListener(eventRegistry, SnackbarMessage.class, new FolderActionHandler(homeFragmentPeer, 14));
        Checks.registerListener(eventRegistry, OpenCollectionEvent.class, new OpenCollectionHandler(homeFragmentPeer));
    }

    public static Optional getFastScrollCoordinator(Fragment fragment) {
        // A null fragment yields an empty Optional. Any other fragment must be a BindableView
        // whose peer is an OptionalProvider, and the checkState below guards the cast that follows
        // it.
        if (fragment == null) {
            return Optional.empty();
        }
        boolean isFastScrollable = false;
        if (fragment instanceof BindableView) {
            BindableView bindableView = (BindableView) fragment;
            if (bindableView.peer() instanceof OptionalProvider) {
                isFastScrollable = true;
            }
        }
        Checks.checkState(isFastScrollable, "FastScrollCoordinator: The given fragment peer must implement FastScrollableProvider");
        OptionalProvider optionalProvider = (OptionalProvider) ((BindableView) fragment).peer();
        return optionalProvider.getOptionalValue();
    }

    public static void bindFastScroll(ExtendedOptionalProvider extendedOptionalProvider) {
        Optional fastScrollerOptional = extendedOptionalProvider.getOptionalValue();
        // Does nothing unless the fast scroller, the FastScrollView and the AppBarLayout are all
        // present, checked in that order.
        if (fastScrollerOptional.isEmpty()) {
            return;
        }
        Optional secondaryOptional = extendedOptionalProvider.getSecondaryOptional();
        if (secondaryOptional.isEmpty()) {
            return;
        }
        Optional primaryOptional = extendedOptionalProvider.getPrimaryOptional();
        if (primaryOptional.isEmpty()) {
            return;
        }
        // The scroller's scroll-position listener is replaced on every call, even when the
        // controller link below is unchanged.
        AppBarLayout appBarLayout = (AppBarLayout) primaryOptional.get();
        ((FastScroller) fastScrollerOptional.get()).scrollPositionListener = new AppBarOffsetListener(appBarLayout);
        FastScrollController controller = ((FastScrollView) secondaryOptional.get()).peer();
        Object fastScroller = fastScrollerOptional.get();
        FastScroller recyclerView = controller.recyclerHelper;
        // Rebinding happens only when the controller holds a different scroller: the old one is
        // detached first, then the new one is stored and given the controller as its listener. A
        // repeat call with the same scroller leaves the link untouched.
        if (recyclerView != fastScroller) {
            if (recyclerView != null) {
                controller.detach();
            }
            controller.recyclerHelper = (FastScroller) fastScroller;
            recyclerView = controller.recyclerHelper;
            recyclerView.listener = controller;
        }
    }

    public static void hideFastScroll(ExtendedOptionalProvider extendedOptionalProvider) {
        Optional secondaryOptional = extendedOptionalProvider.getSecondaryOptional();
        // true != isPresent() is a plain not-present check; without a FastScrollView there is
        // nothing to hide.
        if (true != secondaryOptional.isPresent()) {
            return;
        }
        FastScrollController controller = ((FastScrollView) secondaryOptional.get()).peer();
        // The state is set to INVISIBLE before the scrubber is touched. A synthetic ACTION_CANCEL
        // (action 3) at (0,0) then ends any gesture in progress before the controller hides.
        controller.stateMachine.state = FastScrollState.INVISIBLE;
        ScrubberView scrubberView = controller.scrubber;
        scrubberView.clearAnimation();
        scrubberView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, 3, 0.0f, 0.0f, 0));
        controller.controller.hide();
    }

    public static byte[] compressToJpeg(Bitmap bitmap, long quality) {
        Checks.checkArgument(true, "min (%s) must be less than or equal to max (%s)", 0L, 100L);
        // Quality is clamped to 0..100 before the int cast: 150 becomes 100 and -5 becomes 0.
        long clampedQuality = Math.min(Math.max(quality, 0L), 100L);
        ChunkedOutputStream compressed = new ChunkedOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, (int) clampedQuality, compressed);
        ImageBytesStream output = new ImageBytesStream(compressed.size());
        try {
            int i;
            ByteChunk[] chunks;
            byte[] buffer;
            int count;
            // Snapshot the stream's state while holding its lock.
            synchronized (compressed) {
                ArrayList chunkList = compressed.chunks;
                i = 0;
                chunks = (ByteChunk[]) chunkList.toArray(new ByteChunk[0]);
                buffer = compressed.buffer;
                count = compressed.count;
            }
            // The output, pre-sized to the compressed byte count, receives the full chunks in list
            // order, then the first count bytes of the current buffer.
            int length = chunks.length;
            for (; i < length; i++) {
                chunks[i].writeTo(output);
            }
            output.write(Arrays.copyOf(buffer, count));
        } catch (IOException e) {
            // An IOException while copying is rethrown unchecked as IllegalStateException.
            throw new IllegalStateException("Failed to write image", e);
        }
        return output.toByteArray();
    }
}
