/*
 * Static helpers covering calendar comparison, bitmap copying and JPEG encoding, building and
 * copying mutation requests from media entries, binding event classes to handler listeners on an
 * EventRegistry, crop and touch geometry against a RectF, intent checks, and future helpers that
 * chain tasks, fallbacks and results on a background executor. The class has no fields, so the
 * helpers share no state and each works only on its arguments. The one constructor with work to do
 * configures the header view it is given. Several integer codes are turned into strings or other
 * codes by fixed tables that end in a catch-all default.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.google.android.apps.photosgo.delete.trash.gridview.TrashBinHeaderView;
import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class TrashPhotoUtils {
    public TrashPhotoUtils() {
    }
    public TrashPhotoUtils(int unused) {
    }
    /**
     * LinkMovementMethod must be set for the anchor spans produced by Html.fromHtml to react to
     * taps; externalLink is substituted into the string resource before the HTML is parsed in
     * compact mode.
     */
    public TrashPhotoUtils(TrashBinHeaderView freeSpaceTextView, HostContext fpfApiActivitySupport, String externalLink) {
        freeSpaceTextView.setMovementMethod(LinkMovementMethod.getInstance());
        freeSpaceTextView.setText(Html.fromHtml(fpfApiActivitySupport.getString(R.string.trash_free_up_space_message, externalLink), Html.FROM_HTML_MODE_COMPACT));
    }
    /**
     * Returns the original instance, not a copy, when it already has the requested config, so
     * callers must not assume they own a separate bitmap; otherwise it returns an immutable copy,
     * and a null copy result becomes IllegalArgumentException. A null config throws
     * NullPointerException at the equals call.
     */
    public static Bitmap copyBitmapWithConfig(Bitmap original, Bitmap.Config config) {
        if (config.equals(original.getConfig())) {
            return original;
        }
        Bitmap bitmapWithConfig = original.copy(config, false);
        if (bitmapWithConfig != null) {
            return bitmapWithConfig;
        }
        throw new IllegalArgumentException("Couldn't convert bitmap config to ".concat(String.valueOf(config.name())));
    }
    /**
     * Orders by era, then year, then day of year (Calendar fields 0, 1 and 6), ignoring time of
     * day: 31 Dec 2020 against 1 Jan 2021 is negative at the year step, while two times on the
     * same date return 0.
     */
    public static int compareByDay(Calendar a, Calendar b) {
        int ret = compareYears(a, b);
        if (ret != 0) {
            return ret;
        }
        return Integer.compare(a.get(6), b.get(6));
    }
    /**
     * Era is compared before year so that equal year numbers in different eras do not compare as
     * equal; no finer fields take part, so any two dates in one year give 0.
     */
    public static int compareYears(Calendar a, Calendar b) {
        int ret = Integer.compare(a.get(0), b.get(0));
        if (ret != 0) {
            return ret;
        }
        return Integer.compare(a.get(1), b.get(1));
    }
    public static boolean isSameYear(Calendar a, Calendar b) {
        return compareYears(a, b) == 0;
    }
    /**
     * Passes each entry's mediaId to the builder in list order; duplicates are passed as they
     * come, and an empty list still yields a built request.
     */
    public static ExecuteTransientMutationRequest buildTrashRequest(List<TrashMediaEntry> mediaToTrash) {
        MessageBuilder trashRequestBuilder = ExecuteTransientMutationRequest.DEFAULT_INSTANCE.l();
        for (TrashMediaEntry mediaToBeTrashed : mediaToTrash) {
            trashRequestBuilder.B(mediaToBeTrashed.mediaId);
        }
        return (ExecuteTransientMutationRequest) trashRequestBuilder.p();
    }
    /**
     * Only entries with bit 0x2 of bitField set contribute a Uri, so the result can be shorter
     * than the input; the capacity is sized to the input as an upper bound.
     */
    public static List<Uri> extractUris(List<TrashMediaEntry> mediaToBeTrashedEntries) {
        List<Uri> uris = new ArrayList<>(mediaToBeTrashedEntries.size());
        for (TrashMediaEntry mediaToBeTrashed : mediaToBeTrashedEntries) {
            if ((mediaToBeTrashed.bitField & 2) != 0) {
                uris.add(Uri.parse(mediaToBeTrashed.uri));
            }
        }
        return uris;
    }
    /**
     * Produces exactly one parsed entry per serialized element, in input order; an empty input
     * gives an empty list.
     */
    public static List<TrashMediaEntry> unpackItems(List<ProtoParsers$InternalDontUse> serializedMediaToBeTrashedEntries) {
        List<TrashMediaEntry> mediaToTrash = new ArrayList<>(serializedMediaToBeTrashedEntries.size());
        for (ProtoParsers$InternalDontUse serializedToBeTrashedMedia : serializedMediaToBeTrashedEntries) {
            mediaToTrash.add((TrashMediaEntry) serializedToBeTrashedMedia.a(TrashMediaEntry.DEFAULT_INSTANCE, ExtensionRegistryLite.a()));
        }
        return mediaToTrash;
    }
    public static ListenableFuture immediateNullFuture() {
        return Futures.ak(null);
    }

    public static void registerEventHandler(EventRegistry registry, final OffloadRequestHandler eventHandler) {
        FrameworkStatics.F(registry, OffloadRequestEvent.class, new RoutedEventListener(eventHandler, 9));
    }
    public static void registerUpdateHandler(EventRegistry registry, final UpdateHandler updateHandler) {
        FrameworkStatics.G(registry, UpdateEvent.class, new RoutedEventListener(updateHandler, 8));
    }
    public static DataStoreConfig buildCameraDimensions() {
        DataStoreConfig.Builder cameraDimensionsBuilder = DataStoreConfig.a();
        cameraDimensionsBuilder.a = "CameraDimensions";
        cameraDimensionsBuilder.b(CameraDimensions.DEFAULT_INSTANCE);
        return cameraDimensionsBuilder.a();
    }
    public static void registerMediaDeletedListener(EventRegistry registry, final MediaDeletedHandler eventHandler) {
        FrameworkStatics.G(registry, MediaDeletedEvent.class, new RoutedEventListener(eventHandler, 4));
    }
    /**
     * Unknown type numbers, for which forNumber returns null, fall back to UNKNOWN_MEDIA_TYPE, so
     * only an exact VIDEO value gives true and no null reaches equals.
     */
    public static final boolean isVideo(LocaleSettings captionData) {
        MediaType mediaType = MediaType.forNumber(captionData.mediaType);
        if (mediaType == null) {
            mediaType = MediaType.UNKNOWN_MEDIA_TYPE;
        }
        return mediaType.equals(MediaType.VIDEO);
    }
    /**
     * Short-circuit OR in a fixed order: an error hides the item without running the type checks,
     * and the hidden flag is read only when the three earlier checks are all false.
     */
    public static final boolean shouldHideMedia(LocaleSettings captionData, MediaError mediaError) {
        return UriUtil.isError(mediaError) || isVideo(captionData) || MediaChecks.isUnsupported(captionData) || captionData.hidden;
    }
    /**
     * Binds twelve event classes to one handler, each through its own new listener; the
     * IndexedEventListener ints and the RoutedEventListener ints are each distinct within this
     * method, and CopyEvent uses a listener that takes no int.
     */
    public static void registerOneUpHandlers(EventRegistry registry, final OneUpHandler offloadOneUpHandler) {
        FrameworkStatics.G(registry, ShareEvent.class, new IndexedEventListener(offloadOneUpHandler, 16));
        FrameworkStatics.G(registry, OffloadCompletedEvent.class, new IndexedEventListener(offloadOneUpHandler, 17));
        FrameworkStatics.G(registry, OffloadRequestEvent.class, new IndexedEventListener(offloadOneUpHandler, 18));
        FrameworkStatics.G(registry, RestoreEvent.class, new IndexedEventListener(offloadOneUpHandler, 19));
        FrameworkStatics.G(registry, DeleteFailedEvent.class, new IndexedEventListener(offloadOneUpHandler, 20));
        FrameworkStatics.G(registry, DeleteConfirmedEvent.class, new RoutedEventListener(offloadOneUpHandler, 1));
        FrameworkStatics.G(registry, DeleteCancelledEvent.class, new RoutedEventListener(offloadOneUpHandler, 0));
        FrameworkStatics.G(registry, EditCancelledEvent.class, new RoutedEventListener(offloadOneUpHandler, 2));
        FrameworkStatics.G(registry, EmptyTrashEvent.class, new RoutedEventListener(offloadOneUpHandler, 3));
        FrameworkStatics.G(registry, DeleteFinishedEvent.class, new IndexedEventListener(offloadOneUpHandler, 14));
        FrameworkStatics.G(registry, DeleteStartedEvent.class, new IndexedEventListener(offloadOneUpHandler, 15));
        FrameworkStatics.G(registry, CopyEvent.class, new OneUpEventListener(offloadOneUpHandler));
    }
    /**
     * getClass() throws NullPointerException on a null argument, so a null source fails here
     * instead of later inside the factory.
     */
    public static ItemFactory createGridFactory(OffloadSource occlusionOffloader) {
        occlusionOffloader.getClass();
        return new GridItemFactory(occlusionOffloader);
    }
    /**
     * Same eager null check as createGridFactory, applied to the settings.
     */
    public static ItemFactory createMediaFactory(LocaleSettings args) {
        args.getClass();
        return new MediaItemFactory(args);
    }
    public static ItemFactory createListFactory(OffloadSource occlusionOffloader) {
        occlusionOffloader.getClass();
        return new ListItemFactory(occlusionOffloader);
    }
    /**
     * Maps 1, 2 and 3 to fixed names; 0 and every other value, negatives included, fall through to
     * "GRID_HEADER".
     */
    public static String getSectionName(int sectionDividerType) {
        if (sectionDividerType == 1) {
            return "PERSON";
        }
        if (sectionDividerType == 2) {
            return "FOOTER";
        }
        if (sectionDividerType == 3) {
            return "PLACE_HOLDER";
        }
        return "GRID_HEADER";
    }
    public static void registerFooterHandlers(EventRegistry registry, final FooterHandler footerHandler) {
        FrameworkStatics.G(registry, FooterClickEvent.class, new IndexedEventListener(footerHandler, 12));
        FrameworkStatics.G(registry, PersonClickEvent.class, new IndexedEventListener(footerHandler, 13));
    }
    public static SelectionHandler createSelectionHandler(SelectionDelegate selectionDelegate) {
        selectionDelegate.getClass();
        return new DelegatingSelectionHandler(selectionDelegate);
    }
    /**
     * Binds thirteen event classes to one handler: ten through IndexedEventListener with ints 0 to
     * 9, each used once, and three through DispatchEventListener with 18 to 20.
     */
    public static void registerTrashHandlers(EventRegistry registry, final TrashHandler trashHandler) {
        FrameworkStatics.G(registry, DeleteConfirmedEvent.class, new IndexedEventListener(trashHandler, 0));
        FrameworkStatics.G(registry, EditCancelledEvent.class, new IndexedEventListener(trashHandler, 2));
        FrameworkStatics.G(registry, DeleteCancelledEvent.class, new IndexedEventListener(trashHandler, 3));
        FrameworkStatics.G(registry, RestoreEvent.class, new IndexedEventListener(trashHandler, 4));
        FrameworkStatics.G(registry, DeleteFailedEvent.class, new IndexedEventListener(trashHandler, 5));
        FrameworkStatics.G(registry, DeleteFinishedEvent.class, new IndexedEventListener(trashHandler, 6));
        FrameworkStatics.G(registry, DeleteStartedEvent.class, new IndexedEventListener(trashHandler, 7));
        FrameworkStatics.G(registry, ActionCompletedEvent.class, new IndexedEventListener(trashHandler, 8));
        FrameworkStatics.G(registry, DetailsEvent.class, new IndexedEventListener(trashHandler, 9));
        FrameworkStatics.G(registry, FolderEvent.class, new DispatchEventListener(trashHandler, 18));
        FrameworkStatics.G(registry, MoveEvent.class, new DispatchEventListener(trashHandler, 19));
        FrameworkStatics.G(registry, LockEvent.class, new DispatchEventListener(trashHandler, 20));
        FrameworkStatics.G(registry, MediaChangedEvent.class, new IndexedEventListener(trashHandler, 1));
    }
    /**
     * The injector is null-checked the same way as in createGridFactory before it is wrapped in an
     * InjectorFunction and paired with the model in a SimpleInlineUnitPresenter.
     */
    public static InlineUnitPresenter createPresenter(ExecutorScope smartClearInjector, PresenterModel smartClearModel) {
        smartClearInjector.getClass();
        InjectorFunction inlineAdUnitFactory = new InjectorFunction(smartClearInjector, 1);
        return new SimpleInlineUnitPresenter(inlineAdUnitFactory, smartClearModel);
    }
    public static void registerEditHandlers(EventRegistry registry, final EditHandler handler) {
        FrameworkStatics.G(registry, DeleteConfirmedEvent.class, new EditEventListener(handler, 13));
        FrameworkStatics.G(registry, TrashItemEvent.class, new EditEventListener(handler, 14));
        FrameworkStatics.G(registry, ActionCompletedEvent.class, new EditEventListener(handler, 15));
    }
    /**
     * Cycles 0 to 1 and 1 to 2, while 2 and any other value map to 0, so three calls starting from
     * 0 give 1, 2, 0.
     */
    public static int flipRequestType(int originalRequestType) {
        if (originalRequestType == 0) {
            return 1;
        }
        if (originalRequestType == 1) {
            return 2;
        }
        return 0;
    }
    /**
     * Builds a separate message by parsing the bytes from trashRequest.h() back against
     * ExecuteTransientMutationRequest.DEFAULT_INSTANCE; a ProtoParseException is logged and turned
     * into a null return, so callers must handle null.
     */
    public static ExecuteTransientMutationRequest copyTrashedMediaIds(ExecuteTransientMutationRequest trashRequest) {
        try {
            byte[] serializedRequest = trashRequest.h();
            ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.a();
            GeneratedMessage parsedRequest = GeneratedMessage.o(ExecuteTransientMutationRequest.DEFAULT_INSTANCE, serializedRequest, 0, serializedRequest.length, extensionRegistry);
            GeneratedMessage.E(parsedRequest);
            return (ExecuteTransientMutationRequest) parsedRequest;
        } catch (ProtoParseException e) {
            FailureLogger.log("SystemTrashCompletedEvent: Unable to copy trashed media IDs.");
            return null;
        }
    }
    public static Float zeroValue() {
        return Float.valueOf(0.0f);
    }
    /**
     * Maps a normalized coordinate into bounds, so 0 gives bounds.left and 1 gives bounds.right;
     * with left 100 and width 200, x 0.5 gives 200.
     */
    public static float mapXToRect(float x, RectF bounds) {
        return (x * bounds.width()) + bounds.left;
    }
    /**
     * Vertical counterpart of mapXToRect, using top and height.
     */
    public static float mapYToRect(float y, RectF bounds) {
        return (y * bounds.height()) + bounds.top;
    }
    /**
     * Inverse of mapXToRect: with left 100 and width 200, x 200 gives 0.5. Points outside bounds
     * give values below 0 or above 1, and a zero width yields an infinite or NaN float rather than
     * an exception.
     */
    public static float normalizeX(float x, RectF bounds) {
        return (x - bounds.left) / bounds.width();
    }
    public static float normalizeY(float y, RectF bounds) {
        return (y - bounds.top) / bounds.height();
    }
    /**
     * Encodes where a point lies as bit flags: 1 left, 2 top, 4 right, 8 bottom. 15 means inside
     * the rectangle shrunk by touchSlop, and 0 means an empty rectangle or a point more than
     * touchSlop outside it. Left excludes right and top excludes bottom, so a corner sets exactly
     * two bits.
     */
    public static int getTouchRegion(RectF boundingRect, int touchSlop, float x, float y) {
        if (boundingRect.isEmpty()) {
            return 0;
        }
        RectF insetRect = new RectF(boundingRect);
        insetRect.inset((float) touchSlop, (float) touchSlop);
        if (insetRect.contains(x, y)) {
            return 15;
        }
        RectF touchRect = new RectF(boundingRect);
        touchRect.inset((float) (-touchSlop), (float) (-touchSlop));
        if (!touchRect.contains(x, y)) {
            return 0;
        }
        // Example with bounds 0,0,100,100 and slop 10: the inset spans 10 to 90 and the outer rect
        // -10 to 110, so point (5,5) lies in the left and top strips and returns 1|2 = 3, point
        // (50,95) lies only in the bottom strip and returns 8, and (50,50) already returned 15.
        int ret = 0;
        RectF leftRect = new RectF(touchRect.left, touchRect.top, insetRect.left, touchRect.bottom);
        RectF topRect = new RectF(touchRect.left, touchRect.top, touchRect.right, insetRect.top);
        RectF rightRect = new RectF(insetRect.right, touchRect.top, touchRect.right, touchRect.bottom);
        RectF bottomRect = new RectF(touchRect.left, insetRect.bottom, touchRect.right, touchRect.bottom);
        if (leftRect.contains(x, y)) {
            ret = 1;
        } else if (rightRect.contains(x, y)) {
            ret = 4;
        }
        if (topRect.contains(x, y)) {
            return ret | 2;
        }
        if (bottomRect.contains(x, y)) {
            return ret | 8;
        }
        return ret;
    }
    /**
     * source and normalizedRectF may be the same object, because all four normalized values are
     * computed before set is called.
     */
    public static void normalizeRect(RectF source, RectF normalizedRectF, RectF bounds) {
        normalizedRectF.set(normalizeX(source.left, bounds), normalizeY(source.top, bounds), normalizeX(source.right, bounds), normalizeY(source.bottom, bounds));
    }
    /**
     * Leaves pipelineParams untouched when bounds is empty or either view size is not positive;
     * otherwise it asks the renderer which axis constrains the crop, sets zoomScale so the crop
     * fills that axis inside the margins, and then moves the zoom centre.
     */
    public static void updateZoomForCrop(RectF bounds, int width, int height, RectF normalizedRectF, PipelineParams pipelineParams, NativeRenderer nativeRenderer) {
        if (!bounds.isEmpty() && width > 0 && height > 0) {
            if (nativeRenderer.isCropWidthConstrained(pipelineParams, normalizedRectF.left, normalizedRectF.top, normalizedRectF.right, normalizedRectF.bottom)) {
                // bounds.width() / zoomScale reads the zoomScale from before this assignment,
                // giving the bounds width at scale 1. Example: width 1000, no margins, bounds
                // width 500 at zoomScale 1 and crop width 0.5 give 1000 / 500 / 0.5 = 4.
                pipelineParams.zoomScale = (width - pipelineParams.marginLeft - pipelineParams.marginRight) / (bounds.width() / pipelineParams.zoomScale) / (normalizedRectF.right - normalizedRectF.left);
            } else {
                pipelineParams.zoomScale = (height - pipelineParams.marginTop - pipelineParams.marginBottom) / (bounds.height() / pipelineParams.zoomScale) / (normalizedRectF.bottom - normalizedRectF.top);
            }
            // These hold twice the crop centre and are halved below.
            float normalizedCentreX = normalizedRectF.right + normalizedRectF.left;
            float normalizedCentreY = normalizedRectF.bottom + normalizedRectF.top;
            // A scale within 0.001 of 1 is snapped to exactly 1 and the centre set to the crop
            // centre, which also avoids dividing by the near-zero zoomScale - 1 below.
            if (Math.abs(pipelineParams.zoomScale + -1.0f) < 0.001f) {
                pipelineParams.zoomCenterX = normalizedCentreX / 2.0f;
                pipelineParams.zoomCenterY = normalizedCentreY / 2.0f;
                pipelineParams.zoomScale = 1.0f;
                return;
            }
            // Solves p + s·(c − p) = 0.5 for p, where c is the crop centre and s the zoomScale: p
            // is the point about which scaling by s carries c to 0.5. Example: c 0.25 and s 4 give
            // 0.25 − 0.25 / 3 ≈ 0.167.
            pipelineParams.zoomCenterX = (normalizedCentreX / 2.0f) - ((0.5f - (normalizedCentreX / 2.0f)) / (pipelineParams.zoomScale + -1.0f));
            pipelineParams.zoomCenterY = (normalizedCentreY / 2.0f) - ((0.5f - (normalizedCentreY / 2.0f)) / (pipelineParams.zoomScale + -1.0f));
        }
    }
    public static void registerDetailsHandlers(EventRegistry registry, final DetailsHandler handler) {
        FrameworkStatics.G(registry, InfoEvent.class, new DetailsEventListener(handler, 8));
        FrameworkStatics.G(registry, ActionStartedEvent.class, new DetailsEventListener(handler, 9));
        FrameworkStatics.G(registry, CopyStartedEvent.class, new DetailsEventListener(handler, 10));
    }

    /**
     * Maps 1, 2 and 3 to names; every other value returns the four-letter string "null", not a
     * null reference, so the result is never null.
     */
    public static String mediaTypeName(int mediaType) {
        if (mediaType == 1) {
            return "MEDIA";
        }
        if (mediaType == 2) {
            return "INTENT";
        }
        if (mediaType == 3) {
            return "TYPE_NOT_SET";
        }
        return "null";
    }

    
    /**
     * Fixed table: 0 gives 3, 1 and 2 map to themselves, and any other value, including 3, gives
     * 0.
     */
    public static int mapRequestSource(int requestSourceType) {
        if (requestSourceType == 0) {
            return 3;
        }
        if (requestSourceType == 1) {
            return 1;
        }
        return requestSourceType == 2 ? 2 : 0;
    }

    /**
     * Packs the tasks, the default request and the executor into one FolderTask and submits it
     * through Futures.submitAsync on backgroundExecutor, returning the future of that submission.
     */
    public static ListenableFuture runAllAsync(Iterable tasks, final JobRequest emptyInstance, Executor backgroundExecutor) {
        return Futures.submitAsync(new FolderTask((Object) tasks, (Object) emptyInstance, (Object) backgroundExecutor, 10, (short[]) null), backgroundExecutor);
    }
    /**
     * CancellationException must be caught first because it is a RuntimeException subclass; after
     * it, ExecutionException and any other RuntimeException both give FAILED, a normal return
     * gives SUCCESS, and Errors still propagate.
     */
    public static TaskResult getResultStatus(ListenableFuture taskResult) {
        try {
            Futures.as(taskResult);
            return TaskResult.SUCCESS;
        } catch (CancellationException exception) {
            return TaskResult.CANCELLED;
        } catch (ExecutionException | RuntimeException exception) {
            return TaskResult.FAILED;
        }
    }
    /**
     * The lambda captures b, so every call of the returned request's Callable yields the same
     * boxed Boolean.
     */
    public static JobRequest createBooleanTask(final boolean b) {
        Callable returnToValue = () -> Boolean.valueOf(b);
        return new CallableJobRequest(returnToValue, 2);
    }

    public static JobRequest createTrueTask() {
        return createBooleanTask(true);
    }

    /**
     * The chain starts from task.start(), then adds an Exception-typed stage built with
     * ExceptionFallback(8) and a FallbackFunction around fallbackTask, all on backgroundExecutor.
     */
    public static ListenableFuture runWithFallback(JobRequest task, final AsyncCallable fallbackTask, Executor backgroundExecutor) {
        return FutureWrapper.g(task.start()).d(Exception.class, new ExceptionFallback(8), backgroundExecutor).i(new FallbackFunction(fallbackTask, 11), backgroundExecutor);
    }
    /**
     * Same shape as runWithFallback, but with ExceptionFallback code 5 and an extra trailing
     * Exception-typed stage with code 6.
     */
    public static ListenableFuture runWithFallbackAndLog(JobRequest task, AsyncCallable fallbackTask, Executor backgroundExecutor) {
        return FutureWrapper.g(task.start()).d(Exception.class, new ExceptionFallback(5), backgroundExecutor).i(new FallbackFunction(fallbackTask, 11), backgroundExecutor).d(Exception.class, new ExceptionFallback(6), backgroundExecutor);
    }

    /**
     * Either the short extra key or the platform key is enough; the extra's value is not read.
     */
    public static boolean isBrightnessIntent(Intent intent) {
        return intent.hasExtra("brightness") || intent.hasExtra("android.provider.extra.BRIGHTNESS");
    }

    /**
     * True for exactly three action strings; a null action matches none and returns false, because
     * the literal is the receiver of each equals call.
     */
    public static boolean isReviewAction(String action) {
        if (!"com.android.camera.action.REVIEW".equals(action) && !"android.provider.action.REVIEW".equals(action) && !"android.provider.action.REVIEW_SECURE".equals(action)) {
            return false;
        }
        return true;
    }
    /**
     * Secure either through the boolean extra, where an absent extra counts as false, or through
     * the secure action string; the other two action strings without the extra are not secure.
     */
    public static boolean isSecureReview(Intent intent) {
        return intent.getBooleanExtra("com.google.android.apps.photos.api.secure_mode", false) || "android.provider.action.REVIEW_SECURE".equals(intent.getAction());
    }
    public static void registerReviewHandlers(EventRegistry registry, final ReviewDataSource dataSource) {
        FrameworkStatics.G(registry, PageEvent.class, new DispatchEventListener(dataSource, 10));
        FrameworkStatics.G(registry, SaveEvent.class, new DispatchEventListener(dataSource, 11));
        FrameworkStatics.G(registry, OffloadCompletedEvent.class, new DispatchEventListener(dataSource, 12));
        FrameworkStatics.G(registry, MediaDeletedEvent.class, new DispatchEventListener(dataSource, 13));
        FrameworkStatics.G(registry, ActionCompletedEvent.class, new DispatchEventListener(dataSource, 14));
    }
    /**
     * Clamps outputQuality into 0..100 before the int cast, so 150 encodes at 100 and -5 at 0, and
     * a long too large for int cannot wrap. The encoded bytes are then copied out of
     * compressedOutput into the returned array.
     */
    public static byte[] compressToJpeg(Bitmap source, long outputQuality) {
        Checks.as(true, "min (%s) must be less than or equal to max (%s)", 0L, 100L);
        long quality = Math.min(Math.max(outputQuality, 0L), 100L);
        ByteString defaultByteString = ByteString.EMPTY;
        ByteStringOutput compressedOutput = new ByteStringOutput();
        source.compress(Bitmap.CompressFormat.JPEG, (int) quality, compressedOutput);
        ExactByteArrayOutputStream output = new ExactByteArrayOutputStream(compressedOutput.a());
        try {
            int index;
            ByteString[] flushedChunks;
            byte[] buffer;
            int bufferLength;
            // Snapshot the flushed chunks and the pending buffer under the output's lock.
            synchronized (compressedOutput) {
                ArrayList chunks = compressedOutput.a;
                index = 0;
                flushedChunks = (ByteString[]) chunks.toArray(new ByteString[0]);
                buffer = compressedOutput.b;
                bufferLength = compressedOutput.c;
            }
            // Chunks are written in list order, followed by only the first bufferLength bytes of
            // the pending buffer, so unused buffer capacity is not copied.
            int chunkCount = flushedChunks.length;
            for (; index < chunkCount; index++) {
                flushedChunks[index].l(output);
            }
            output.write(Arrays.copyOf(buffer, bufferLength));
        } catch (IOException e) {
            throw new IllegalStateException("Failed to write image", e);
        }
        return output.toByteArray();
    }
    /**
     * Opens a trace span, requests the bitmap with a listener that feeds a pending future, and
     * returns that future transformed by LoadedImageFunction on backgroundExecutor.
     */
    public static ListenableFuture loadImageAsync(Object imageLoader, RequestBuilder imageRequest, Object dispatchExecutor, Executor backgroundExecutor) {
        TraceSpan traceScope = FrameworkStatics.an(104, "Load Image");
        ListenableFuture requestFuture;
        try {
            PendingFuture settableFuture = new PendingFuture();
            FutureTarget requestedBitmap = imageRequest.e(new FutureRequestListener(settableFuture)).n();
            settableFuture.c(new TargetCancellationListener(settableFuture, requestedBitmap), DirectExecutor.INSTANCE);
            traceScope.a(settableFuture);
            requestFuture = UriUtil.transform(FrameworkStatics.ac(settableFuture, dispatchExecutor, backgroundExecutor), backgroundExecutor, new LoadedImageFunction(imageLoader, requestedBitmap, 0));
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
        return requestFuture;
    }
}
