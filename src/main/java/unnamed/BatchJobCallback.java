/*
 * Runs many asynchronous pipeline steps from one AsyncFunction: the kind fixed at construction
 * picks a branch in computeStep, which casts arg, primary and secondary to the types that branch
 * needs and returns a ListenableFuture. Some branches chain to new instances; for example kind 0
 * detects blur and hands the score to kind 3, which writes it and then continues with kind 2.
 * Kinds 4, 6, 8 and 16 rebuild a record marked as failed and write it. Any throwable, checked or
 * not, leaves computeStep unchanged through rethrow.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.android.apps.photosgo.blurdetector.impl.BlurDetectorImpl;

import j$.util.Optional;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

public final class BatchJobCallback implements AsyncFunction {
    /**
     * Selects the branch in computeStep: 0 to 19 have their own cases, and every other value runs
     * the default branch.
     */
    private final int kind;
    /**
     * What primary and secondary hold depends on kind; objects of other types fail with
     * ClassCastException.
     */
    public final Object primary;
    public final Object secondary;

    public BatchJobCallback(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final ListenableFuture computeStep(Object arg) {
        try {
            switch (kind) {
                // Start of the blur flow: the score future from detectBlur goes to a kind-3 step
                // on the executor held in components.quinary, so nothing is written until
                // detection finishes.
                case 0: {
                    Bitmap bitmap = (Bitmap) arg;
                    AppComponents components = (AppComponents) primary;
                    ListenableFuture blurScore = ((BlurDetectorImpl) components.primary).detectBlur(bitmap);
                    return Checks.transformAsync(blurScore, new BatchJobCallback(components, secondary, 3),
                            (Executor) components.quinary);
                }
                case 1:
                    return ((BatchJobModule) secondary)
                            .runOnExecutor((Job) primary);
                case 2: {
                    VideoClip videoClip = (VideoClip) secondary;
                    // Only clips with a duration get the extra update; others complete at once
                    // with ImmediateVoid.
                    if (videoClip.durationMs.isPresent()) {
                        // get() on an empty Optional throws, so sourceId must be present here;
                        // case 3 relies on the same.
                        long sourceId = (Long) videoClip.sourceId.get();
                        MediaUpdateOperation operation = new MediaUpdateOperation(sourceId, 3);
                        return ((RegionDecoderPool) ((ResourceHub) ((AppComponents) primary).tertiary).delegate)
                                .initDb(operation);
                    }
                    return ImmediateVoid.INSTANCE;
                }
                case 3: {
                    // arg is the blur score from case 0; once the score write completes, a kind-2
                    // step runs with the same clip and executor.
                    float blurScore = (Float) arg;
                    long sourceId = (Long) ((VideoClip) secondary).sourceId.get();
                    BlurScoreUpdate update = new BlurScoreUpdate(blurScore, sourceId, 0);
                    AppComponents components = (AppComponents) primary;
                    return Checks.transformAsync(
                            ((RegionDecoderPool) ((FilterQueryHelper) components.quaternary).database).loadByKey(update),
                            new BatchJobCallback(components, secondary, 2), (Executor) components.quinary);
                }
                // Face-detection failure path: records the job as unsuccessful in the builder,
                // marks face detection failed and writes the rebuilt record.
                case 4: {
                    SyncRecordBuilder builder = new SyncRecordBuilder((MediaRecord) primary);
                    ContainerHolder holder = (ContainerHolder) secondary;
                    ((RegionDecoderPool) holder.resourceHub).recordJobResult(builder, JobType.FACE_DETECTION_JOB, false);
                    builder.setFaceDetectionFailed(true);
                    MediaRecord mediaRecord = builder.build();
                    RecordWriteOperation operation = new RecordWriteOperation(mediaRecord, 11);
                    return ((RegionDecoderPool) ((ResourceHub) holder.source).delegate).loadByKey(operation);
                }
                case 5: {
                    Bitmap bitmap = (Bitmap) arg;
                    // The copy is made before the old bitmap is recycled, so it comes from a live
                    // bitmap even if arg is already in the slot; the slot then owns an immutable
                    // copy, and that copy is returned.
                    Bitmap copy = bitmap.copy(bitmap.getConfig(), false);
                    BitmapSlot sm = (BitmapSlot) primary;
                    sm.tag = secondary;
                    Object previous = sm.bitmap;
                    if (previous != null) {
                        ((Bitmap) previous).recycle();
                    }
                    sm.bitmap = copy;
                    return Futures.immediateValue(sm.bitmap);
                }
                case 6: {
                    // Video failure path: rebuilds the clip with its failed flag set and writes
                    // it.
                    VideoClipBuilder builder = new VideoClipBuilder((VideoClip) secondary);
                    builder.setFailed(true);
                    VideoClip videoClip = builder.build();
                    RecordWriteOperation operation = new RecordWriteOperation(videoClip, 9);
                    return ((RegionDecoderPool) ((MediaJobRunner) primary).filterHelper.database)
                            .loadByKey(operation);
                }
                case 7: {
                    PersonRecord personRecord = (PersonRecord) secondary;
                    // arg maps keys to clips; a person whose key is absent yields a future of null
                    // instead of a failure.
                    VideoClip videoClip = (VideoClip) ((FlagMap) arg).get(personRecord.key);
                    if (videoClip == null) {
                        return Futures.immediateValue(null);
                    }
                    FaceThumbnailingJob faceThumbnailingJob = (FaceThumbnailingJob) primary;
                    ComposedAsyncFunction function =
                            new ComposedAsyncFunction(faceThumbnailingJob, personRecord, (Object) videoClip, 10, (char[]) null);
                    return faceThumbnailingJob.personHelper.processFace(videoClip, function);
                }
                case 8: {
                    // Person failure path, used by FaceThumbnailingJob as its catch handler: marks
                    // the person failed and saves the row.
                    PersonRecordBuilder builder = new PersonRecordBuilder((PersonRecord) secondary);
                    builder.setFailed(true);
                    PersonRecord personRecord = builder.build();
                    return ((FaceThumbnailingJob) primary).jobGraph.savePtRow(personRecord);
                }
                case 9:
                    return ((MediaFileStore) primary).mediaSource.queryByUri((Uri) secondary);
                case 10: {
                    // Loads the item by the Uri in secondary and hands it, with the record from
                    // arg, to a kind-13 ComposedAsyncFunction on the direct executor.
                    MediaFileStore fileStore = (MediaFileStore) primary;
                    MediaStoreRepository mediaStoreRepository = fileStore.thumbnailSource;
                    MediaRecord mediaRecord = (MediaRecord) arg;
                    return Checks.transformAsync(mediaStoreRepository.loadItemByUri((Uri) secondary, false),
                            new ComposedAsyncFunction(fileStore, mediaRecord, secondary, 13),
                            DirectExecutor.INSTANCE);
                }
                case 11: {
                    // Error handler: arg is the failure; after logging, moveFile is called with
                    // secondary then primary, and the same exception is rethrown so the future
                    // still fails.
                    Exception e = (Exception) arg;
                    ErrorLogger.logError(e, "MoveOperation: failed to update MediaStore after moving File.");
                    MediaFileStore.moveFile((File) secondary, (File) primary);
                    throw e;
                }
                case 12: {
                    Optional smntInfo = (Optional) arg;
                    // An empty Optional passes through unchanged with no delete; a present one
                    // deletes the item's data source and maps the delete result with a kind-15
                    // DispatchFunction that carries the Optional.
                    if (smntInfo.isEmpty()) {
                        return Futures.immediateValue(smntInfo);
                    }
                    DataSource source = RecordQueries.fromRecord((MediaItem) primary);
                    FileOperationManager op = (FileOperationManager) secondary;
                    return Checks.transform(op.mediaSource.deleteItem(source), new DispatchFunction(smntInfo, 15),
                            op.backgroundExecutor);
                }
                case 13: {
                    List list = (List) arg;
                    return Checks.transform((ListenableFuture) ((EventProducer) primary).get(),
                            new DispatchFunction(list, 16),
                            ((FileOperationManager) secondary).backgroundExecutor);
                }
                case 14: {
                    FlagStore fileManager = ((FileOperationManager) secondary).queueSource;
                    return Checks.transform(fileManager.processFileAsync((File) primary, true, true),
                            new DispatchFunction(primary, 14), DirectExecutor.INSTANCE);
                }
                case 15: {
                    byte[] bytes = (byte[]) arg;
                    // The scope is closed on every path: after the body returns, or on a throw,
                    // where any close failure is added as suppressed so the body's error is the
                    // one thrown.
                    ScopedCloser closer = Checks.openScope(105, "Store FAST_GRID_THUMBNAIL in DB");
                    Object provider = ((ThumbnailParams) secondary).provider;
                    ListenableFuture result;
                    try {
                        // The size check is strict: with maxBytes 1000, an array of 1000 bytes is
                        // stored and one of 1001 gives a failed future rather than a thrown
                        // exception.
                        if (bytes.length > ((ThumbnailConfig) provider).maxBytes) {
                            ((AppComponents) ((ThumbnailConfig) provider).logger).logDefault(135);
                            result = Futures.immediateFailure(new IllegalArgumentException("Image thumbnail too large to save."));
                        } else {
                            Object sqlHelper = ((ThumbnailConfig) provider).sqlHelper;
                            long id = (Long) ((MediaRecord) primary).id.get();
                            Object repository = ((ThumbnailConfig) provider).repository;
                            SyncRecordBuilder builder = new SyncRecordBuilder((MediaRecord) primary);
                            byte[] payload = ((RegionDecoderPool) repository).buildPayload(builder, JobType.THUMBNAIL_JOB, true);
                            Object delegate = ((SqlHelper) sqlHelper).delegate;
                            MicroThumbUpdate update = new MicroThumbUpdate(id, bytes, payload);
                            result = ((RegionDecoderPool) delegate).initDb(update);
                        }
                    } catch (Throwable leaf) {
                        try {
                            closer.close();
                        } catch (Throwable leak) {
                            leaf.addSuppressed(leak);
                        }
                        throw leaf;
                    }
                    closer.close();
                    return result;
                }
                case 16: {
                    // Thumbnail failure path: records an unsuccessful thumbnail job and marks the
                    // record's thumbnail failed before writing it.
                    SyncRecordBuilder builder = new SyncRecordBuilder((MediaRecord) primary);
                    ThumbnailParams params = (ThumbnailParams) secondary;
                    params.jobRepository.recordJobResult(builder, JobType.THUMBNAIL_JOB, false);
                    builder.setThumbnailFailed(true);
                    MediaRecord mediaRecord = builder.build();
                    RecordWriteOperation operation = new RecordWriteOperation(mediaRecord, 16);
                    return ((RegionDecoderPool) params.thumbnailQueryFactory.delegate).loadByKey(operation);
                }
                case 17: {
                    // Labeling path: records an unsuccessful labeling job, sets labeling state 1
                    // and updates the item.
                    SyncRecordBuilder builder = new SyncRecordBuilder((MediaRecord) primary);
                    MediaJobRunner runner = (MediaJobRunner) secondary;
                    runner.repository.recordJobResult(builder, JobType.IMAGE_LABELING_JOB, false);
                    builder.setLabelingState(1);
                    MediaRecord mediaRecord = builder.build();
                    return ((SqlHelper) runner.queryBuilder).updateItem(mediaRecord);
                }
                case 18: {
                    // A false gate completes with NOT_RUN without starting the callable; true
                    // starts it and maps its result on the executor in primary.
                    if (!(Boolean) arg) {
                        return Futures.immediateValue(JobResult.NOT_RUN);
                    }
                    ListenableFuture started = ((AsyncCallable) secondary).start();
                    return Checks.fluent(started).transform(new ResultFunction(started, 8), (Executor) primary);
                }
                case 19:
                    if ((Boolean) arg) {
                        return ((BatchJobModule) primary).runOnExecutor((Job) secondary);
                    }
                    return ImmediateVoid.INSTANCE;
                default: {
                    // Default: generates the person's thumbnail, attaches result logging that
                    // names the person id, and returns the same future so callers see its outcome.
                    PersonRecord personRecord = (PersonRecord) arg;
                    ListenableFuture queryFuture = ((FaceThumbnailingJob) secondary).generateThumbnail(personRecord);
                    Object personId = personRecord.personId.get();
                    MediaUtils.recordResult((AppComponents) primary, queryFuture, 148,
                            "HorizontalBatchJobGraphModule: face thumbnailing failed for Person[%d]", (Long) personId);
                    return queryFuture;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BatchJobCallback(Object secondary, Object primary, int kind, byte[] marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass through
     * unwrapped without a throws clause; the original object is what gets thrown.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
