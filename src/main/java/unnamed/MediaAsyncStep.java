/*
 * Implements many unrelated asynchronous steps behind one AsyncFunction, with kind choosing the
 * branch that a runs on the previous future's value. The branches cover MediaStore queries and
 * queued operations for the trash, pairing batch results by index, loading media again after
 * errors, and cropping, detecting and embedding faces. Others save face thumbnails, resolve and
 * move media files, and start the image-labeling job. The fields source, argument and payload hold
 * different types in each branch and are cast there, so a step only works when built with values
 * meant for its kind. The constructors differ only in which parameter lands in which field, and
 * case 8 builds a kind 9 step to run after its bitmap loads.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.google.android.apps.photosgo.face.facenet.FaceNetEmbedder;

import j$.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaAsyncStep implements AsyncFunction {
    /**
     * Chooses the branch of a: 0 to 19 each have a case, and any other value falls to the default
     * face-detection branch.
     */
    private final int kind;
    /**
     * source, argument and payload carry no fixed type; a step built with values for another kind
     * fails at the first cast that does not match.
     */
    public final Object source;
    public final Object argument;
    public final Object payload;

    /**
     * Fills source, argument and payload in that order; its types fit kind 4, which casts source
     * to MediaFileLoader and payload to SortOptions.
     */
    public MediaAsyncStep(MediaFileLoader source, Object argument, SortOptions payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final ListenableFuture a(Object input) {
        int kind = this.kind;
        // Loop counter for case 3 only, declared before the switch.
        int i = 0;
        switch (kind) {
            case 0:
                // payload supplies the rest of the selection after "_id IN " and argument the
                // values for its placeholders.
                return ((AsyncContentResolver) ((TrashMediaStore) this.source).b).i(MediaStore.Files.getContentUri("external"), "_id IN ".concat((String) this.payload), (String[]) this.argument);
            case 1:
                List values = (List) input;
                // Nulls survive as empty Optionals, so there is still one entry per input position
                // for BatchResultStep.a to pair by index.
                ArrayList optionals = new ArrayList(values.size());
                for (Object value : values) {
                    optionals.add(Optional.ofNullable(value));
                }
                // The BatchResultStep in source gets the items in payload and the optionals; its
                // future goes through GuavaStatics.cG and is given a ValueCallable holding the
                // same optionals, with argument as the executor.
                return GuavaStatics.cG(((BatchResultStep) this.source).a(this.payload, optionals)).L(new ValueCallable(optionals, 4), (Executor) this.argument);
            case 2:
                WorkerName operationType = WorkerName.TRASH;
                MarkTrashedCallable trashOperation = new MarkTrashedCallable(this.source, this.payload, this.argument, 1);
                MediaStoreTrashRepository trashRepository = (MediaStoreTrashRepository) this.source;
                OperationQueue operationQueue = trashRepository.i;
                Executor2 queueExecutor = trashRepository.h;
                // The lookup and the put must happen under one lock: otherwise two calls could
                // both find no pending TRASH future and run side by side, or one could overwrite
                // the other's entry and lose the chain.
                synchronized (operationQueue.b) {
                    Map pendingByType = (Map) operationQueue.a;
                    ListenableFuture previous = (ListenableFuture) pendingByType.get(operationType);
                    ListenableFuture next;
                    // Example: the first TRASH call finds no entry and runs through runLocked; a
                    // second call made while the map still holds the first call's future is
                    // chained after it, and the map then holds the second's.
                    if (previous == null) {
                        next = ((RegionDecoderPool) operationQueue.c).runLocked(operationType, new QueuedOperationCallable(trashOperation, 4));
                    } else {
                        // Runs after the pending operation of the same type.
                        next = GuavaStatics.cG(previous).M(new QueuedOperationStarter((Object) operationQueue, (Object) operationType, (Object) trashOperation, 0, (short[]) null), queueExecutor);
                    }
                    // Stored before returning, so the next call of the same type is chained after
                    // this one.
                    pendingByType.put(operationType, next);
                    // A QueueEntryReleaser for this type is attached to next on queueExecutor, and
                    // that future is handed to Logger.e with the message for an unreleased entry.
                    Logger.e(GuavaStatics.cG(next).L(new QueueEntryReleaser(operationQueue, operationType, 3, null), queueExecutor), "OperationQueue: pending future for type %s not released.", operationType);
                    // Throws NullPointerException if next is null.
                    next.getClass();
                    return next;
                }
            case 3:
                Uri filesUri = MediaStore.Files.getContentUri("external");
                String[] projection = {"_id", "_data", "_size"};
                Bundle queryArgs = new Bundle();
                List trashItems = (List) this.payload;
                // With no items the bundle stays empty and no selection is passed to query.
                if (!trashItems.isEmpty()) {
                    String[] selectionArgs = new String[trashItems.size()];
                    // One placeholder per item, comma-separated: ids 5, 9 and 12 give "_id IN
                    // (?,?,?)" with the arguments "5", "9" and "12".
                    StringBuilder selection = new StringBuilder("_id IN (");
                    for (; i < trashItems.size(); i++) {
                        selectionArgs[i] = String.valueOf(((TrashItem) trashItems.get(i)).mediaStoreId);
                        selection.append("?");
                        if (i < trashItems.size() - 1) {
                            selection.append(",");
                        }
                    }
                    // These keys are the values of ContentResolver.QUERY_ARG_SQL_SELECTION and
                    // QUERY_ARG_SQL_SELECTION_ARGS.
                    queryArgs.putString("android:query-arg-sql-selection", selection.append(")").toString());
                    queryArgs.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
                }
                MediaStoreTrashRepository mediaRepository = (MediaStoreTrashRepository) this.source;
                // Rows go to a MediaStoreUriCollector built with argument, wrapped by
                // TraceCarryingWrappers.d, on the repository's h executor.
                return mediaRepository.l.query(filesUri, projection, queryArgs).d(TraceCarryingWrappers.d(new MediaStoreUriCollector(this.argument, 3)), mediaRepository.h).i();
            case 4:
                Exception error = (Exception) input;
                AtomicBoolean cancelled = (AtomicBoolean) this.argument;
                // Checked first, so a cancelled load never reaches MediaLoaderUtil.g or the
                // loader, whatever the error.
                if (cancelled.get()) {
                    return Futures.E();
                }
                // Errors that MediaLoaderUtil.g accepts go to Futures.F unchanged instead of to the loader.
                if (MediaLoaderUtil.g(error)) {
                    return Futures.F(error);
                }
                MediaFileLoader loader = (MediaFileLoader) this.source;
                String loaderName = loader.b();
                // Otherwise the loader is called again with the same payload, the name from its b
                // and the same cancellation flag.
                return loader.a((SortOptions) this.payload, loaderName, cancelled);
            case 5:
                Executor2 faceExecutor = ((MediaFileLoader) this.source).d;
                return MediaLoaderUtil.e((String) this.argument, ImmutableList.q(this.payload), faceExecutor);
            case 6:
                MediaRecord media = (MediaRecord) input;
                Uri mediaUri = media.getContentUri();
                BaseRequestOptions baseOptions = FaceThumbnailConfig.a;
                int height = media.height;
                int width = media.width;
                RectF normalizedBox = ((VideoClip) this.source).cropRect;
                float widthF = width;
                float heightF = height;
                // cropRect is scaled by the image size: with a 1000x800 image, (0.1, 0.2, 0.4,
                // 0.45) becomes the pixel box (100, 160, 400, 360).
                RectF faceBox = new RectF(normalizedBox.left * widthF, normalizedBox.top * heightF, normalizedBox.right * widthF, normalizedBox.bottom * heightF);
                float centerX = faceBox.centerX();
                float centerY = faceBox.centerY();
                // Square crop around the face, shifted down when widened and kept inside the image.
                float side = Math.max(faceBox.width(), faceBox.height());
                float halfSide = side / 2.0F;
                // Only a box wider than tall is widened vertically, and its center moves down by a
                // sixth of the added height; for the box above, side 300 against height 200 moves
                // centerY from 260 to about 276.67.
                float shiftedCenterY = side > faceBox.height() ? centerY + (side - faceBox.height()) / 6.0F : centerY;
                // Clamping keeps the square's edges inside the image when the side fits: x stays
                // 250 within [150, 850], y stays 276.67 within [150, 650], and round gives (100,
                // 127, 400, 427).
                float clampedX = Math.min(Math.max(centerX, halfSide), widthF - halfSide);
                float clampedY = Math.min(Math.max(shiftedCenterY, halfSide), heightF - halfSide);
                Rect crop = new Rect();
                new RectF(clampedX - halfSide, clampedY - halfSide, clampedX + halfSide, clampedY + halfSide).round(crop);
                // The clamp cannot help when the side exceeds the smaller image dimension: a
                // full-width box in a 1000x800 image has side 1000, y clamps to 300 and the top
                // lands at -200, so the fallback gives (100, 0, 900, 800).
                if (!new Rect(0, 0, width, height).contains(crop)) {
                    // Falls back to the largest centered square.
                    RectF full = new RectF(0.0F, 0.0F, widthF, heightF);
                    float fullCenterX = full.centerX();
                    float fullCenterY = full.centerY();
                    float minSide = Math.min(width, height);
                    crop = new Rect();
                    float halfMinSide = minSide / 2.0F;
                    new RectF(fullCenterX - halfMinSide, fullCenterY - halfMinSide, fullCenterX + halfMinSide, fullCenterY + halfMinSide).round(crop);
                }
                FaceThumbnailConfig thumbnails = (FaceThumbnailConfig) this.payload;
                int thumbnailSize = thumbnails.b;
                // The crop is mapped onto a square of thumbnails.b pixels, and both rectangles go
                // to CropTransformation.
                Rect target = new Rect(0, 0, thumbnailSize, thumbnailSize);
                // E receives width then height.
                RequestOptions cropOptions = (RequestOptions) ((RequestOptions) baseOptions.L(new CropTransformation(crop, target))).E(media.width, media.height);
                // argument is passed as the AsyncFunction for queryUriAsync.
                return thumbnails.c.queryUriAsync(mediaUri, cropOptions, (AsyncFunction) this.argument);
            case 7:
                MediaRecord mediaForFaces = (MediaRecord) this.argument;
                Optional idOptional = mediaForFaces.sourceId;
                Bitmap faceBitmap = (Bitmap) input;
                // sourceId must be present; an empty Optional makes get throw
                // NoSuchElementException before any detection.
                long mediaId = (Long) idOptional.get();
                // Detection gets an ARGB_8888 copy of the loaded bitmap.
                Bitmap argbBitmap = TrashPhotoUtils.copyBitmapWithConfig(faceBitmap, Bitmap.Config.ARGB_8888);
                ImmutableList detectedFaces = ((MediaFaceDetector) this.source).a(mediaId, argbBitmap);
                int faceCount = detectedFaces.c;
                String mediaPath = mediaForFaces.filePath;
                // The detected faces and the record go to payload's c, whose future is returned.
                return ((FaceDetectionRunner) this.payload).c.a(detectedFaces, mediaForFaces);
            case 8:
                Uri imageUri = ((MediaRecord) input).getContentUri();
                FaceEmbedderParts embedder = (FaceEmbedderParts) this.argument;
                Object lastImageHolder = embedder.b;
                BitmapSlot lastImage = (BitmapSlot) lastImageHolder;
                Object cachedBitmap;
                ListenableFuture bitmapFuture;
                // Reuses the last loaded bitmap when the slot's tag equals this URI and its bitmap
                // is still set; any other URI is loaded anew.
                if (imageUri.equals(lastImage.tag) && (cachedBitmap = lastImage.bitmap) != null) {
                    bitmapFuture = Futures.G(cachedBitmap);
                } else {
                    TraceSpan loadTrace = GuavaStatics.cw(83, "Load Scaled Image");
                    try {
                        Object imageLoader = embedder.d;
                        // The 1600 by 1600 passed to k matches the bound that case 9 passes to
                        // GuavaStatics.bw.
                        RequestOptions scaleOptions = ((BitmapOptionsFactory) embedder.a).k(1600, 1600);
                        BatchJobCallback cacheUpdate = new BatchJobCallback(lastImageHolder, imageUri, 5);
                        bitmapFuture = ((RegionDecoderPool) imageLoader).queryUriAsync(imageUri, scaleOptions, cacheUpdate);
                        loadTrace.a(bitmapFuture);
                    } catch (Throwable failure) {
                        try {
                            loadTrace.close();
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }
                        throw failure;
                    }
                    loadTrace.close();
                }
                // The char[] constructor reorders the values so that kind 9 sees the embedder
                // parts as argument, this step's source as payload and this step's payload as
                // source.
                return GuavaStatics.cl(bitmapFuture, new MediaAsyncStep(embedder, this.source, this.payload, 9, (char[]) null), (Executor) embedder.e);
            case 9:
                Bitmap bitmap = TrashPhotoUtils.copyBitmapWithConfig((Bitmap) input, Bitmap.Config.ARGB_8888);
                NativeClassifierHandle faceEmbedder = (NativeClassifierHandle) this.payload;
                Object face = this.source;
                // This check and the GuavaStatics.bw call sit before the try, so their failures
                // are not caught by the logging catch below.
                if (faceEmbedder.closed) {
                    throw new IllegalStateException("FaceEmbedder was already closed.");
                }
                GuavaStatics.bw(Math.max(bitmap.getWidth(), bitmap.getHeight()) <= 1600, 1600, bitmap.getWidth(), bitmap.getHeight());
                try {
                    TraceSpan embeddingTrace = GuavaStatics.cw(71, "Native compute embedding");
                    VideoClip embeddedFace;
                    try {
                        byte[] detectionBytes = ((VideoClip) face).previewBytes;
                        // The stored detection is parsed from the face's previewBytes and scaled
                        // to the bitmap's size by FaceDetectionUtil.m before the native call.
                        GeneratedMessage parsedDetection = GeneratedMessage.o(FaceDetection.a, detectionBytes, 0, detectionBytes.length, ExtensionRegistryLite.a);
                        GeneratedMessage.E(parsedDetection);
                        FaceDetection scaledDetection = FaceDetectionUtil.m((FaceDetection) parsedDetection, bitmap.getWidth(), bitmap.getHeight());
                        Object nativeEmbedder = faceEmbedder.nativeHandle;
                        MessageBuilder detectionBuilder = (MessageBuilder) scaledDetection.a(5, null);
                        detectionBuilder.v(scaledDetection);
                        if (((FaceNetEmbedder) nativeEmbedder).b) {
                            throw new IllegalStateException("FaceNetEmbedder was already closed.");
                        }
                        if (bitmap == null) {
                            throw new IllegalArgumentException("The bitmap is null.");
                        }
                        long nativeHandle = ((FaceNetEmbedder) nativeEmbedder).a;
                        byte[] request = ((FaceDetection) detectionBuilder.p()).h();
                        // nativeRecognizeFace gets the native handle, the bitmap and the scaled
                        // detection serialised to bytes.
                        ByteString embedding = ByteString.t(((FaceNetEmbedder) nativeEmbedder).nativeRecognizeFace(nativeHandle, bitmap, request));
                        if (!detectionBuilder.b.D()) {
                            detectionBuilder.s();
                        }
                        FaceDetection updatedDetection = (FaceDetection) detectionBuilder.b;
                        embedding.getClass();
                        updatedDetection.b |= 32;
                        updatedDetection.i = embedding;
                        byte[] embeddingBytes = updatedDetection.i.B();
                        // The new clip keeps the face's other values, with the embedding bytes as
                        // thumbnail bytes, the bitmap's size, the scaled detection as preview
                        // bytes and locked set.
                        VideoClipBuilder faceBuilder = new VideoClipBuilder((VideoClip) face);
                        faceBuilder.setThumbnailBytes(embeddingBytes);
                        faceBuilder.setWidth(bitmap.getWidth());
                        faceBuilder.setHeight(bitmap.getHeight());
                        faceBuilder.setPreviewBytes(scaledDetection.h());
                        faceBuilder.setLocked(true);
                        embeddedFace = faceBuilder.build();
                    } catch (Throwable failure) {
                        try {
                            embeddingTrace.close();
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }
                        throw failure;
                    }
                    embeddingTrace.close();
                    face = embeddedFace;
                } catch (Exception embeddingError) {
                    Logger.b(embeddingError, "FaceEmbedder: Failure to recognize faces.");
                }
                // Writes one face, embedded or not, through a FaceUpdateOperation in the face
                // store's transact.
                return ((RegionDecoderPool) ((FaceStore) ((FaceEmbedderParts) this.argument).c).b).transact(new FaceUpdateOperation(ImmutableList.q(face), 8));
            case 10:
                FaceThumbnailSaver thumbnailSaver = (FaceThumbnailSaver) this.argument;
                byte[] encodedThumbnail = TrashPhotoUtils.compressToJpeg((Bitmap) input, thumbnailSaver.c);
                long encodedLength = encodedThumbnail.length;
                FaceThumbnailStore thumbnailStore = thumbnailSaver.b;
                // Only a length strictly above thumbnailStore.a is refused: with a limit of
                // 100000, 100000 bytes go on and 100001 do not, after logDefault(134).
                if (encodedLength > thumbnailStore.a) {
                    thumbnailStore.b.logDefault(134);
                    return Futures.F(new IllegalArgumentException("Face thumbnail too large to save."));
                }
                ThumbnailDao thumbnailDao = thumbnailStore.c;
                // The row starts from payload and gets the clip's source id, true and the JPEG
                // bytes before going to J; an empty sourceId throws from get.
                FaceThumbnailRowBuilder thumbnailBuilder = new FaceThumbnailRowBuilder((FaceThumbnailRow) this.payload);
                thumbnailBuilder.e((Long) ((VideoClip) this.source).sourceId.get());
                thumbnailBuilder.f(true);
                thumbnailBuilder.d(encodedThumbnail);
                return thumbnailDao.J(thumbnailBuilder.a());
            case 11:
                List matches = (List) input;
                // Both no matches and a set flag give an empty Optional without querying the media
                // table.
                if (!matches.isEmpty() && !((AtomicBoolean) this.argument).get()) {
                    MediaTableQuery mediaQuery = MediaTableQueries.c((SortOptions) this.payload);
                    // The matches and the row read for payload's query go to an ExistingRowMapper.
                    return GuavaStatics.ck(((MediaFileStore) this.source).g.o(mediaQuery), new ExistingRowMapper(matches, 13), DirectExecutor.INSTANCE);
                }
                return Futures.G(Optional.empty());
            case 12:
                // Same body as cases 14, 16 and 18: payload loads argument with the URI held in
                // source.
                return ((MediaFileStore) this.payload).loadUri((SortOptions) this.argument, (Uri) this.source);
            case 13:
                Optional existing = (Optional) input;
                // No existing row ends the step with an empty Optional.
                if (existing.isEmpty()) {
                    return Futures.G(Optional.empty());
                }
                long existingId = ((MediaRowId) existing.get()).i;
                // An observer for the existing row's id gets a MediaRecordUpdater over argument,
                // and its result goes to a BatchJobCallback over payload and source.
                return ((MediaFileStore) this.payload).mediaSource.addObserver(existingId, new MediaRecordUpdater(this.argument, 1)).i(new BatchJobCallback(this.payload, this.source, 9), DirectExecutor.INSTANCE);
            case 14:
                return ((MediaFileStore) this.payload).loadUri((SortOptions) this.argument, (Uri) this.source);
            case 15:
                Exception moveError = (Exception) input;
                Logger.b(moveError, "MoveOperation: failed to update MediaStore after moving DocumentFile.");
                // The move is undone into argument's parent directory; getParentFile gives null
                // for a path with no parent, and the getClass call then throws
                // NullPointerException before moveBack runs.
                File parentFile = ((File) this.argument).getParentFile();
                parentFile.getClass();
                // The moveBack result and the original moveError go to a MoveErrorRethrower.
                return GuavaStatics.cl(((MediaFileStore) this.source).moveBack((File) this.payload, parentFile), new MoveErrorRethrower(moveError, 8), DirectExecutor.INSTANCE);
            case 16:
                return ((MediaFileStore) this.payload).loadUri((SortOptions) this.argument, (Uri) this.source);
            case 17:
                String filePath = (String) input;
                SortOptions mediaItem = (SortOptions) this.argument;
                // The mime type is taken from mediaItem.name and given to the path parser with the
                // path.
                Optional parsedPath = MediaFilePath.parse(filePath, mediaItem.name);
                if (parsedPath.isEmpty()) {
                    String invalidPath = String.valueOf(filePath);
                    return Futures.F(new IllegalArgumentException("Invalid media file path: ".concat(invalidPath)));
                }
                String mimeType = mediaItem.name;
                String volumeName = ((MediaFilePath) parsedPath.get()).volumeName;
                // An image mime type picks the Images table, a video one the Video table, and any
                // other the Files table, all on the volume parsed from the path.
                Uri contentUri = MediaTypes.isImageMime(mimeType) ? MediaStore.Images.Media.getContentUri(volumeName) : MediaTypes.isVideoMime(mimeType) ? MediaStore.Video.Media.getContentUri(volumeName) : MediaStore.Files.getContentUri(volumeName);
                AsyncContentResolver pathResolver = ((MediaFileStore) this.payload).taskScheduler;
                // Looks up the row whose _data equals the full path, then hands the rows and the
                // parsed path to a MediaPathLookup.
                return GuavaStatics.cl(pathResolver.i(contentUri, "_data = ?", new String[]{((MediaFilePath) parsedPath.get()).fullPath}), new MediaPathLookup(this.payload, this.argument, this.source, (Object) parsedPath, 3, (byte[]) null), DirectExecutor.INSTANCE);
            case 18:
                return ((MediaFileStore) this.payload).loadUri((SortOptions) this.argument, (Uri) this.source);
            case 19:
                // source is the ImageLabelingJob, shared by the task and the failure handler;
                // argument is the JobRequest.
                LabelingResultFunction labelingTask = new LabelingResultFunction(this.source, 8);
                LabelingFailureHandler labelingCallback = new LabelingFailureHandler(this.source, this.payload, 3);
                JobType jobType = JobType.IMAGE_LABELING_JOB;
                ImageLabelingJob labelingJob = (ImageLabelingJob) this.source;
                // The same jobFuture goes to l, a completion listener, failure logging, BatchJobGraphBase.U and
                // m, and then n.W builds the returned future.
                ListenableFuture jobFuture = labelingJob.k.runJob(labelingTask, labelingCallback, (JobRequest) this.argument, jobType);
                labelingJob.l.recordOutcome(jobFuture, 3, 4);
                JobCompletionLogger completionListener = new JobCompletionLogger(labelingJob.i, 1);
                ListeningScheduledExecutorService jobExecutor = labelingJob.a;
                GuavaStatics.cm(jobFuture, completionListener, jobExecutor);
                Logger.e(jobFuture, "ImageLabelingJob: Job failed");
                TraceTag jobFlag = JobTags.labelingTag;
                BatchJobGraphBase.U(labelingJob.c, jobFlag, jobFuture);
                labelingJob.m.observe(jobFuture, jobType);
                return labelingJob.n.W(jobFuture, jobExecutor);
            default:
                MediaRecord systemMedia = (MediaRecord) input;
                // Detection starts before the id is read, so a missing sourceId throws from get
                // after the detection future exists.
                ListenableFuture detectionFuture = ((FaceDetectionRunner) this.payload).a(systemMedia, (MediaFaceDetector) this.source);
                Object systemMediaId = systemMedia.sourceId.get();
                // Detection failures are reported through BatchJobGraphBase.ae with code 145 and the media id.
                BatchJobGraphBase.ae((AppComponents) this.argument, detectionFuture, 145, "HorizontalBatchJobGraphModule: face detetection failed for SystemMedia[%d]", (Long) systemMediaId);
                return detectionFuture;
        }
    }

    /**
     * Takes payload first, then argument and source; its payload type fits the cases that cast
     * payload to MediaFileStore.
     */
    public MediaAsyncStep(MediaFileStore payload, Object argument, Object source, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
        this.source = source;
    }

    /**
     * Order is source, payload, argument.
     */
    public MediaAsyncStep(Object source, Object payload, Object argument, int kind) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Order is payload, source, argument; the byte[] marker only tells this overload apart.
     */
    public MediaAsyncStep(Object payload, Object source, Object argument, int kind, byte[] marker) {
        this.kind = kind;
        this.payload = payload;
        this.source = source;
        this.argument = argument;
    }

    /**
     * Order is argument, payload, source; the char[] marker only tells this overload apart, and
     * case 8 builds its kind 9 step with it.
     */
    public MediaAsyncStep(Object argument, Object payload, Object source, int kind, char[] marker) {
        this.kind = kind;
        this.argument = argument;
        this.payload = payload;
        this.source = source;
    }
}
