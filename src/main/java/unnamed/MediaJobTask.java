/*
 * Bundles twenty kinds of asynchronous work into one AsyncCallable. Its run() switches on an
 * integer kind chosen at construction and casts two untyped slots, first and second, to the types
 * that kind needs. Most branches start a background media job with the same steps: log the start,
 * resolve a trace tag, open a trace span, record a metric and submit the work. They then attach
 * failure logging, feature updates, metric callbacks and outcome reporting to the resulting
 * future, and tie the span's end to it. Other branches reconcile one trash item, query MediaStore
 * by id, save a collage, or fan a function out over a list.
 */
package unnamed;

import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import j$.time.Instant;
import j$.util.DesugarDate;
import j$.util.Optional;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Instances hold no mutable state. Each run() call rebuilds its work from the two slots, so
 * calling run() twice repeats the side effects and submits any job again.
 */
public final class MediaJobTask implements AsyncCallable {
    /**
     * Host or primary collaborator for the chosen kind. Its runtime type must match the cast in
     * that kind's branch, or run() throws ClassCastException.
     */
    public final Object first;
    /**
     * Selects the branch in run(). Values 0 through 19 have dedicated cases, and any other value
     * falls through to the thumbnailer job in default.
     */
    private final int kind;
    /**
     * Argument for the branch. Depending on kind it is a job id, a list, a pass-through future, a
     * record or a second host.
     */
    public final Object second;

    /**
     * Stores the arguments in declared order: obj becomes first and obj2 becomes second.
     */
    public MediaJobTask(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the arguments swapped: obj becomes second and obj2 becomes first. The byte[] argument
     * is never read; it only selects this overload over the three-argument one, so callers choose
     * the slot order by which constructor they call.
     */
    public MediaJobTask(Object obj, Object obj2, int kind, byte[] discriminator) {
        this.kind = kind;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final ListenableFuture run() throws Exception {
        // Every branch casts first and second without checks. A kind paired with the wrong object
        // types therefore throws from run() itself instead of failing the returned future.
        switch (this.kind) {
            case 0:
                // Kind 0 is the blur detection job. second carries the job id passed to the
                // runner, and first is the host supplying logger, features, metrics, runner,
                // detector and reporter.
                AutoValue_JobId autoValueJobId = (AutoValue_JobId) this.second;
                BlurJobHost blurJobHost = (BlurJobHost) this.first;
                ((JobLogger) blurJobHost.loggerProvider.get()).logStart(JobType.BLUR_DETECTION_JOB.name());
                // The tag is wrapped in a one-element array so applyFeatureUpdates receives it by
                // reference. The tag is read back from index 0 only after that call, so whatever
                // the call left there is what later gets attached to the future.
                TraceTag[] enumArr = {BjTraceTags.blurDetection};
                Optional optional = blurJobHost.features;
                MediaUtils.applyFeatureUpdates(optional, enumArr);
                TraceTag traceTag = enumArr[0];
                // Opened before submission so the setup work below falls inside the span.
                TraceSpan span = Checks.beginTrace(12, "Blur detection job");
                ListenableFuture submitWithDetails;
                try {
                    AppComponents appComponents = blurJobHost.metrics;
                    appComponents.logDefault(44);
                    RegionDecoderPool regionDecoderPool = blurJobHost.jobRunner;
                    TaskSupplier taskSupplier = new TaskSupplier(blurJobHost, 1);
                    // TaskSupplier variant 1 and FutureFunctionAdapter variant 1 over the detector
                    // go to the runner together with the job id and type. The returned future is
                    // the one every following listener attaches to and the one run() returns.
                    submitWithDetails = regionDecoderPool.submitWithDetails(taskSupplier, new FutureFunctionAdapter(blurJobHost.blurDetector, 1), autoValueJobId, JobType.BLUR_DETECTION_JOB);
                    Logger.logOnFailure(submitWithDetails, "BlurDetectionJob: job failed");
                    MediaUtils.applyFeatureUpdate(optional, traceTag, submitWithDetails);
                    appComponents.addCallbacks(submitWithDetails, 45, 46);
                    blurJobHost.reporter.reportOutcome(submitWithDetails, JobType.BLUR_DETECTION_JOB);
                    // endWhenDone ties the span's end to completion of the future, and the close()
                    // after the try still runs once setup succeeds.
                    span.endWhenDone(submitWithDetails);
                } catch (Throwable th) {
                    // On any throwable during setup the span is closed here, a failure from
                    // close() is attached as suppressed, and the original throwable is rethrown,
                    // as try-with-resources would do.
                    try {
                        span.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                span.close();
                return submitWithDetails;
            case 1:
                ((ResourceHub) this.first).runAll();
                return (ListenableFuture) this.second;
            case 2:
                // Kind 2 builds a MediaUpdateOperation from the record's source id with variant 1
                // and passes it to initDb on the sharpness store's pool. Kind 19 does the same for
                // a video clip with variant 2.
                return ((RegionDecoderPool) ((BlurDetectionProcessor) this.first).sharpnessStore.delegate).initDb(new MediaUpdateOperation((Long) ((MediaRecord) this.second).sourceId.get(), 1));
            case 3:
                AppComponents collageComponents = (AppComponents) this.first;
                // Kind 3 formats the timestamp with SimpleDateFormat in the default time zone at
                // one-second precision. Two collages saved within the same second therefore get
                // the same name up to this point, and what ensureExternalPath does with it decides
                // the final path.
                String format = new SimpleDateFormat("_yyyyMMdd_HHmmss").format(DesugarDate.from(Instant.now()));
                String concat = String.valueOf(Environment.DIRECTORY_DCIM).concat("/Collages");
                String concat2 = "IMG".concat(format);
                StringBuilder sb = new StringBuilder();
                // The path combines the DCIM/Collages directory with "IMG" plus the timestamp, and
                // then gets the "-COLLAGE" suffix. The image source in second is saved there as an
                // ORIGINAL edit, with both optionals empty.
                sb.append(MediaUtils.ensureExternalPath(concat, concat2));
                sb.append("-COLLAGE");
                return ((MediaLoader) collageComponents.executor).save(Optional.empty(), sb.toString(), (ImageSource) this.second, EditType.ORIGINAL, Optional.empty());
            case 4:
                // Kind 4 applies the async function in first to each element of the list in
                // second, in list order, collecting one future per element. If apply throws for
                // some element, run() throws and the futures already started keep running. An
                // empty list hands allOf no futures.
                List items = (List) this.second;
                ArrayList arrayList = new ArrayList(items.size());
                for (Object item : items) {
                    arrayList.add(((AsyncFunction) this.first).apply(item));
                }
                return Futures.allOf(arrayList);
            case 5:
                // Kind 5 is a single application of the function in first to the value in second.
                return ((AsyncFunction) this.first).apply(this.second);
            case 6:
                // Kind 6 is the trash cleanup job. Unlike the runner-based jobs, it queries the
                // store directly and chains the deletion onto the query result.
                TrashCleanupJobHost trashJobHost = (TrashCleanupJobHost) this.first;
                ((JobLogger) trashJobHost.loggerProvider.get()).logStart(JobType.TRASH_CLEANUP_JOB.name());
                TraceTag[] enumArr7 = {BjTraceTags.trashCleanup};
                Optional optional8 = trashJobHost.features;
                MediaUtils.applyFeatureUpdates(optional8, enumArr7);
                TraceTag traceTag7 = enumArr7[0];
                TraceSpan span7 = Checks.beginTrace(31, "Trash cleanup job");
                ListenableFuture cleanupFuture;
                try {
                    AppComponents trashMetrics = trashJobHost.metrics;
                    trashMetrics.logDefault(50);
                    ResourceHub mediaStore = trashJobHost.mediaStore;
                    // Selects trashed rows whose expiry time has passed, oldest first.
                    SqlQueryBuilder queryBuilder = new SqlQueryBuilder((int[]) null);
                    queryBuilder.append("SELECT a");
                    queryBuilder.append(" FROM mt");
                    queryBuilder.append(" WHERE am = ? ");
                    // Bind calls must follow the append order of their placeholders. The first ?
                    // receives the trashed status code and the second receives the current epoch
                    // millis, so swapping the binds would compare the wrong columns.
                    queryBuilder.bindLong((long) MediaStatus.TRASHED.code);
                    queryBuilder.append(" AND b IS NULL");
                    queryBuilder.append(" AND al <= ?");
                    queryBuilder.bindLong(Instant.now().toEpochMilli());
                    queryBuilder.append(" ORDER BY al ASC ");
                    // Each result row is converted by RowMapper(19), and the query runs
                    // asynchronously on the store's pool.
                    ListenableFuture expiredRows = ((RegionDecoderPool) mediaStore.delegate).queryAsync(queryBuilder.build(), new RowMapper(19));
                    // The deletion step runs on the direct executor, meaning on whichever thread
                    // completes the query future. It receives second alongside the host.
                    ListenableFuture deleted = Checks.transformAsync(expiredRows, new DispatchingFunction(trashJobHost, this.second, 12), DirectExecutor.INSTANCE);
                    Logger.logOnFailure(deleted, "TrashCleanupJob: job failed");
                    MediaUtils.applyFeatureUpdate(optional8, traceTag7, deleted);
                    // run() returns this transformed future, not the deletion future. The metric
                    // callbacks, reporter, completion chain and span therefore all wait for the
                    // extra transform step as well.
                    cleanupFuture = Checks.fluent(deleted).transform(new DispatchingTransform(trashJobHost, 6), DirectExecutor.INSTANCE);
                    trashMetrics.addCallbacks(cleanupFuture, 51, 52);
                    trashJobHost.reporter.reportOutcome(cleanupFuture, JobType.TRASH_CLEANUP_JOB);
                    // Attaches follow-up work to the final future on the host's executor; the
                    // result of chain is not kept.
                    trashJobHost.completionHub.chain(cleanupFuture, trashJobHost.executor);
                    span7.endWhenDone(cleanupFuture);
                } catch (Throwable th14) {
                    try {
                        span7.close();
                    } catch (Throwable th15) {
                        th14.addSuppressed(th15);
                    }
                    throw th14;
                }
                span7.close();
                return cleanupFuture;
            case 7:
                // Kind 7 runs the UI executor's queued work, then the destination's, and then
                // returns the future from second unchanged.
                TrashRestorer session = (TrashRestorer) this.first;
                session.uiExecutor.runAll();
                session.destinationOptional.isPresent();
                ((ResourceHub) session.destinationOptional.get()).runAll();
                return (ListenableFuture) this.second;
            case 8:
                ((TrashRestorer) this.first).fileStore.release();
                ((TrashRestorer) this.first).cancelled.set(false);
                return (ListenableFuture) this.second;
            case 9:
                // Kind 9 reconciles one trash item. It compares the item's status with which of
                // two files exist: the item's own path and the trash file for its media table id.
                TrashItem mediaEntry = (TrashItem) this.first;
                File file = new File(mediaEntry.filePath);
                // Whether this File exists is what separates the branches below.
                File createTrashFile = ((TrashDirectory) ((MediaPeer) this.second).listenerRegistry).createTrashFile(mediaEntry.mediaTableId, false);
                MediaStatus mediaStatus = mediaEntry.status;
                // For pending trash there are three cases. If the original file is still present,
                // the trash file is deleted and the ids go to processIds. If only the trash file
                // exists, the ids go to runBatch stamped with the current epoch millis. If neither
                // exists, the media table id goes to batchOperationForId.
                if (mediaStatus == MediaStatus.PENDING_TRASH) {
                    if (file.exists()) {
                        createTrashFile.delete();
                        return ((ResourceHub) ((MediaPeer) this.second).resolver).processIds(MediaIdCollector.fromIdSource(mediaEntry));
                    } else if (createTrashFile.exists()) {
                        ResourceHub resourceHub = (ResourceHub) ((MediaPeer) this.second).resolver;
                        MediaIdList fromIdSource = MediaIdCollector.fromIdSource(mediaEntry);
                        return resourceHub.runBatch(fromIdSource, Instant.now().toEpochMilli());
                    } else {
                        return ((RegionDecoderPool) ((MediaPeer) this.second).executor).batchOperationForId(mediaEntry.mediaTableId);
                    }
                } else if (mediaStatus == MediaStatus.PENDING_RESTORE) {
                    // For pending restore, an existing trash file routes the ids to
                    // processIdsIfAny; otherwise the media table id goes to batchOperationForId.
                    return createTrashFile.exists() ? ((ResourceHub) ((MediaPeer) this.second).resolver).processIdsIfAny(MediaIdCollector.fromIdSource(mediaEntry)) : ((RegionDecoderPool) ((MediaPeer) this.second).executor).batchOperationForId(mediaEntry.mediaTableId);
                } else {
                    // Any other status, null included since the comparisons use ==, is logged and
                    // answered with an already completed future rather than an exception.
                    Logger.warn("TrashSyncer: Media should either have a pending trash or pending restore status, but status was %s.", mediaStatus);
                    return ImmediateFuture.DONE;
                }
            case 10:
                // Kind 10 submits a simple job for the peer in first. It uses TaskSupplier variant
                // 2, FutureFunctionAdapter variant 0, the job id in second, and a SwitchRunnable2
                // over the peer's event bus.
                return ((RegionDecoderPool) ((MediaPeer) this.first).dataServices).submitSimple(new TaskSupplier(this.first, 2), new FutureFunctionAdapter(this.first, 0), (AutoValue_JobId) this.second, new SwitchRunnable2(((MediaPeer) this.first).eventBus, 5));
            case 11:
                List list = (List) this.second;
                int i = 0;
                // Kind 11 starts from a selection that always contains one placeholder. An empty
                // id list therefore returns a completed future instead of issuing "_id IN (?)"
                // with no argument.
                if (list.isEmpty()) {
                    return ImmediateFuture.DONE;
                }
                Bundle bundle = new Bundle();
                StringBuilder sb2 = new StringBuilder("_id IN (?");
                // Adds one ", ?" for each id after the first. For three ids the selection becomes
                // "_id IN (?, ?, ?)" and strArr holds the three ids as strings, in list order.
                for (int i2 = 1; i2 < list.size(); i2++) {
                    sb2.append(", ?");
                }
                sb2.append(")");
                String sb3 = sb2.toString();
                String[] strArr = new String[list.size()];
                int length = strArr.length;
                while (i < length) {
                    strArr[i] = String.valueOf(list.get(i));
                    i++;
                }
                ProgressControls progressControls = (ProgressControls) this.first;
                bundle.putString("android:query-arg-sql-selection", sb3);
                bundle.putStringArray("android:query-arg-sql-selection-args", strArr);
                // These are the ContentResolver bundle keys for SQL selection and selection args,
                // plus MediaStore's match-trashed key. Value 1 is MediaStore.MATCH_INCLUDE, so
                // trashed files come back alongside untrashed ones.
                bundle.putInt("android:query-arg-match-trashed", 1);
                // Queries the external Files collection for id, path, expiry and trashed flag.
                // ResultCounter(1) reduces the cursor on the executor held in
                // progressControls.view. The async mapper then receives the original id list and
                // runs on the direct executor.
                ListenableFuture cursorFuture = ((AsyncContentResolver) progressControls.durationView).createQueryLoader(MediaStore.Files.getContentUri("external"), new String[]{"_id", "_data", "date_expires", "is_trashed"}, bundle).transform(Callables.wrapFunction(new ResultCounter(1)), (Executor) progressControls.view).toFuture();
                AsyncFunction mapper = Callables.wrapAsyncFunction(new DispatchingFunction(progressControls, list, 17));
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                return FutureTransforms.transformAsync(cursorFuture, mapper, directExecutor);
            case 12:
                // Kind 12 is face blur detection, with the same shape as kind 0 but its own tag,
                // span, metric codes and detector. Here the metric callbacks are attached before
                // the feature update.
                AutoValue_JobId autoValueJobId2 = (AutoValue_JobId) this.second;
                BlurJobHost faceBlurJobHost = (BlurJobHost) this.first;
                ((JobLogger) faceBlurJobHost.loggerProvider.get()).logStart(JobType.FACE_BLUR_DETECTION_JOB.name());
                TraceTag[] enumArr2 = {BjTraceTags.faceBlurDetection};
                Optional optional3 = faceBlurJobHost.features;
                MediaUtils.applyFeatureUpdates(optional3, enumArr2);
                TraceTag traceTag2 = enumArr2[0];
                TraceSpan span2 = Checks.beginTrace(74, "Face blur detection job");
                ListenableFuture submitWithDetails2;
                try {
                    AppComponents appComponents2 = faceBlurJobHost.metrics;
                    appComponents2.logDefault(47);
                    RegionDecoderPool regionDecoderPool2 = faceBlurJobHost.jobRunner;
                    TaskSupplier taskSupplier2 = new TaskSupplier(faceBlurJobHost, 3);
                    submitWithDetails2 = regionDecoderPool2.submitWithDetails(taskSupplier2, new FutureFunctionAdapter(faceBlurJobHost.faceBlurDetector, 2), autoValueJobId2, JobType.FACE_BLUR_DETECTION_JOB);
                    Logger.logOnFailure(submitWithDetails2, "FaceBlurDetectionJob: job failed");
                    appComponents2.addCallbacks(submitWithDetails2, 48, 49);
                    MediaUtils.applyFeatureUpdate(optional3, traceTag2, submitWithDetails2);
                    faceBlurJobHost.reporter.reportOutcome(submitWithDetails2, JobType.FACE_BLUR_DETECTION_JOB);
                    span2.endWhenDone(submitWithDetails2);
                } catch (Throwable th4) {
                    try {
                        span2.close();
                    } catch (Throwable th5) {
                        th4.addSuppressed(th5);
                    }
                    throw th4;
                }
                span2.close();
                return submitWithDetails2;
            case 13:
                // Kind 13 delegates entirely to the host's startJob with the job id.
                return ((FaceJobHost) this.first).startJob((AutoValue_JobId) this.second);
            case 14:
                // Kind 14 is face clustering. The host's fields are generically named and cast at
                // each use: here loggerProviderOrExecutor is the logger provider, storeOrExecutor
                // the cluster store and executorOrMetrics the executor. Other kinds read the same
                // fields as different types.
                FaceJobHost clusteringHost = (FaceJobHost) this.first;
                ((JobLogger) ((ComponentProvider2) clusteringHost.loggerProviderOrExecutor).get()).logStart(JobType.FACE_CLUSTERING_JOB.name());
                TraceTag[] enumArr8 = {BjTraceTags.faceClustering};
                Optional optional9 = (Optional) clusteringHost.featuresOrLoggerProvider;
                MediaUtils.applyFeatureUpdates(optional9, enumArr8);
                TraceTag traceTag8 = enumArr8[0];
                TraceSpan span8 = Checks.beginTrace(76, "Face Clustering job");
                ListenableFuture clusteringFuture;
                try {
                    AppComponents clusteringMetrics = (AppComponents) clusteringHost.metricsOrReporter;
                    clusteringMetrics.logDefault(14);
                    Object clusterStore = clusteringHost.storeOrExecutor;
                    ListenableFuture loadedClusters = ((FaceClusterStore) clusterStore).loadClusters();
                    ClusteringStep clusteringStep = new ClusteringStep(clusteringHost, this.second, 1, null);
                    Executor clusteringExecutor = (Executor) clusteringHost.executorOrMetrics;
                    // Clustering runs on the host executor after the stored clusters load.
                    // StoreCleanupCallback goes on the same executor as a future callback, so it
                    // is notified on success and on failure alike.
                    clusteringFuture = Checks.transformAsync(loadedClusters, clusteringStep, clusteringExecutor);
                    Checks.addCallback(clusteringFuture, new StoreCleanupCallback(clusterStore, 1), clusteringExecutor);
                    Logger.logOnFailure(clusteringFuture, "FaceClusteringJob: Face clustering failed");
                    MediaUtils.applyFeatureUpdate(optional9, traceTag8, clusteringFuture);
                    clusteringMetrics.addCallbacks(clusteringFuture, 15, 16);
                    ((JobReporter) clusteringHost.reporterOrScheduler).reportOutcome(clusteringFuture, JobType.FACE_CLUSTERING_JOB);
                    span8.endWhenDone(clusteringFuture);
                } catch (Throwable th16) {
                    try {
                        span8.close();
                    } catch (Throwable th17) {
                        th16.addSuppressed(th17);
                    }
                    throw th16;
                }
                span8.close();
                return clusteringFuture;
            case 15:
                FaceJobHost filterHost = (FaceJobHost) this.first;
                // Kind 15 loads the top filters for the host's media id, then continues
                // asynchronously on the host executor with DispatchingFunction variant 20 and
                // second.
                return Checks.transformAsync(((FilterQueryHelper) filterHost.filterStoreOrEngine).queryTopFiltersByState(filterHost.mediaId), new DispatchingFunction(filterHost, this.second, 20), (Executor) filterHost.executorOrMetrics);
            case 16:
                AutoValue_JobId autoValueJobId3 = (AutoValue_JobId) this.second;
                FaceDetectionJobHost faceDetectionHost = (FaceDetectionJobHost) this.first;
                ((JobLogger) faceDetectionHost.loggerProvider.get()).logStart(JobType.FACE_DETECTION_JOB.name());
                TraceTag[] enumArr3 = {BjTraceTags.faceDetection};
                Optional optional4 = faceDetectionHost.features;
                MediaUtils.applyFeatureUpdates(optional4, enumArr3);
                TraceTag traceTag3 = enumArr3[0];
                TraceSpan span3 = Checks.beginTrace(78, "Face Detection job");
                ListenableFuture closeAfterFuture;
                try {
                    AppComponents appComponents3 = faceDetectionHost.metrics;
                    appComponents3.logDefault(8);
                    // Kind 16 creates a fresh FaceDetector for each run and hands it to the job.
                    // closeAfterFuture closes it on the background executor once the transformed
                    // future completes, and the span ends with that closing future, so tracing
                    // includes the close.
                    FaceDetector faceDetector = new FaceDetector();
                    ListenableFuture submit = faceDetectionHost.jobRunner.submitWithDetails(new TaskSupplier(faceDetectionHost, 4), new ContentTypeJob(faceDetectionHost, faceDetector, 0, (byte[]) null), autoValueJobId3, JobType.FACE_DETECTION_JOB);
                    ListeningScheduledExecutorService backgroundExecutor = faceDetectionHost.executor;
                    // DispatchFunction variant 9 post-processes the runner's result on the
                    // background executor. Every listener below watches this transformed future
                    // rather than the raw submission.
                    ListenableFuture transformed = Checks.transform(submit, new DispatchFunction(faceDetectionHost, 9), backgroundExecutor);
                    appComponents3.addCallbacks(transformed, 9, 10);
                    Logger.logOnFailure(transformed, "FaceDetectionJob: Failure");
                    MediaUtils.applyFeatureUpdate(optional4, traceTag3, transformed);
                    faceDetectionHost.reporter.reportOutcome(transformed, JobType.FACE_DETECTION_JOB);
                    closeAfterFuture = MediaUtils2.closeAfterFuture(transformed, backgroundExecutor, faceDetector);
                    span3.endWhenDone(closeAfterFuture);
                } catch (Throwable th6) {
                    try {
                        span3.close();
                    } catch (Throwable th7) {
                        th6.addSuppressed(th7);
                    }
                    throw th6;
                }
                span3.close();
                return closeAfterFuture;
            case 17:
                AutoValue_JobId autoValueJobId4 = (AutoValue_JobId) this.second;
                // Kind 17 is face embedding. featuresOrLoggerProvider supplies the logger,
                // executorOrMetrics the metrics, filterStoreOrEngine the classifier source and
                // reporterOrScheduler the runner. reporterOrLoggerProvider supplies the reporter
                // and loggerProviderOrExecutor the executor.
                FaceJobHost embeddingHost = (FaceJobHost) this.first;
                ((JobLogger) ((ComponentProvider2) embeddingHost.featuresOrLoggerProvider).get()).logStart(JobType.FACE_EMBEDDING_JOB.name());
                TraceTag[] enumArr4 = {BjTraceTags.faceEmbedding};
                Optional optional5 = embeddingHost.features;
                MediaUtils.applyFeatureUpdates(optional5, enumArr4);
                TraceTag traceTag4 = enumArr4[0];
                TraceSpan span4 = Checks.beginTrace(79, "Face Embedding job");
                ListenableFuture closeAfterFuture2;
                try {
                    AppComponents appComponents4 = (AppComponents) embeddingHost.executorOrMetrics;
                    appComponents4.logDefault(11);
                    NativeClassifierHandle classifier = ((ToolbarNavigationCallback) embeddingHost.filterStoreOrEngine).acquireClassifier();
                    ListenableFuture submitWithDetails3 = ((RegionDecoderPool) embeddingHost.reporterOrScheduler).submitWithDetails(new TaskSupplier(embeddingHost, 5), new ContentTypeJob(embeddingHost, classifier, 2, (byte[]) null), autoValueJobId4, JobType.FACE_EMBEDDING_JOB);
                    appComponents4.addCallbacks(submitWithDetails3, 12, 13);
                    Logger.logOnFailure(submitWithDetails3, "FaceEmbeddingJob: job failed");
                    MediaUtils.applyFeatureUpdate(optional5, traceTag4, submitWithDetails3);
                    ((JobReporter) embeddingHost.reporterOrLoggerProvider).reportOutcome(submitWithDetails3, JobType.FACE_EMBEDDING_JOB);
                    // The classifier acquired above is closed by closeAfterFuture after the
                    // submission completes, as the detector is in kind 16. The span and run() both
                    // use that closing future.
                    closeAfterFuture2 = MediaUtils2.closeAfterFuture(submitWithDetails3, (Executor) embeddingHost.loggerProviderOrExecutor, classifier);
                    span4.endWhenDone(closeAfterFuture2);
                } catch (Throwable th8) {
                    try {
                        span4.close();
                    } catch (Throwable th9) {
                        th8.addSuppressed(th9);
                    }
                    throw th8;
                }
                span4.close();
                return closeAfterFuture2;
            case 18:
                AutoValue_JobId autoValueJobId5 = (AutoValue_JobId) this.second;
                // Kind 18 is face thumbnailing. The job result is chained through the hub in
                // loggerProviderOrExecutor on the executor in storeOrExecutor, and the span waits
                // on that chained future, which run() also returns.
                FaceJobHost thumbnailingHost = (FaceJobHost) this.first;
                ((JobLogger) ((ComponentProvider2) thumbnailingHost.reporterOrLoggerProvider).get()).logStart(JobType.FACE_THUMBNAILING_JOB.name());
                TraceTag[] enumArr5 = {BjTraceTags.faceThumbnailing};
                Optional optional6 = thumbnailingHost.features;
                MediaUtils.applyFeatureUpdates(optional6, enumArr5);
                TraceTag traceTag5 = enumArr5[0];
                TraceSpan span5 = Checks.beginTrace(80, "Face Thumbnailing job");
                ListenableFuture chainFuture;
                try {
                    AppComponents appComponents5 = (AppComponents) thumbnailingHost.metrics;
                    appComponents5.logDefault(17);
                    ListenableFuture submitWithDetails4 = ((RegionDecoderPool) thumbnailingHost.filterStoreOrEngine).submitWithDetails(new TaskSupplier(thumbnailingHost, 6), new FutureFunctionAdapter(thumbnailingHost.featuresOrLoggerProvider, 3), autoValueJobId5, JobType.FACE_THUMBNAILING_JOB);
                    Logger.logOnFailure(submitWithDetails4, "FaceThumbnailingJob: Thumbnailing failed");
                    appComponents5.addCallbacks(submitWithDetails4, 18, 19);
                    MediaUtils.applyFeatureUpdate(optional6, traceTag5, submitWithDetails4);
                    ((JobReporter) thumbnailingHost.metricsOrReporter).reportOutcome(submitWithDetails4, JobType.FACE_THUMBNAILING_JOB);
                    chainFuture = ((ResourceHub) thumbnailingHost.loggerProviderOrExecutor).chain(submitWithDetails4, (Executor) thumbnailingHost.storeOrExecutor);
                    span5.endWhenDone(chainFuture);
                } catch (Throwable th10) {
                    try {
                        span5.close();
                    } catch (Throwable th11) {
                        th10.addSuppressed(th11);
                    }
                    throw th10;
                }
                span5.close();
                return chainFuture;
            case 19:
                // Kind 19 is the video clip counterpart of kind 2; the pool is reached through the
                // filter helper's database.
                return ((RegionDecoderPool) ((FilterQueryHelper) ((AppComponents) this.second).executor).database).initDb(new MediaUpdateOperation((Long) ((VideoClip) this.first).sourceId.get(), 2));
            default:
                // Every kind not matched above, including negative values and values above 19,
                // runs the thumbnailer job. The setup's fields are read under unrelated names:
                // clock gives the logger, optionalSource the features, mediaScanner the metrics,
                // eventLogger the runner and settings the reporter.
                MediaTransferSetup mediaTransferSetup = (MediaTransferSetup) this.first;
                JobLogger jobLogger = (JobLogger) ((ComponentProvider2) mediaTransferSetup.clock).get();
                JobType thumbnailJobType = JobType.THUMBNAIL_JOB;
                jobLogger.logStart(thumbnailJobType.name());
                TraceTag[] enumArr6 = {BjTraceTags.thumbnailing};
                Optional optional7 = (Optional) mediaTransferSetup.optionalSource;
                MediaUtils.applyFeatureUpdates(optional7, enumArr6);
                TraceTag traceTag6 = enumArr6[0];
                TraceSpan span6 = Checks.beginTrace(109, "Thumbnailer job");
                ListenableFuture submitWithDetails5;
                try {
                    AppComponents appComponents6 = (AppComponents) mediaTransferSetup.mediaScanner;
                    appComponents6.logDefault(5);
                    submitWithDetails5 = ((RegionDecoderPool) mediaTransferSetup.eventLogger).submitWithDetails(new TaskSupplier(mediaTransferSetup, 7), new FutureFunctionAdapter(mediaTransferSetup.thumbnailFetcher, 4), (AutoValue_JobId) this.second, thumbnailJobType);
                    Logger.logOnFailure(submitWithDetails5, "ThumbnailerJob: job failed");
                    MediaUtils.applyFeatureUpdate(optional7, traceTag6, submitWithDetails5);
                    appComponents6.addCallbacks(submitWithDetails5, 6, 7);
                    ((JobReporter) mediaTransferSetup.settings).reportOutcome(submitWithDetails5, thumbnailJobType);
                    span6.endWhenDone(submitWithDetails5);
                } catch (Throwable th12) {
                    try {
                        span6.close();
                    } catch (Throwable th13) {
                        th12.addSuppressed(th13);
                    }
                    throw th12;
                }
                span6.close();
                // Returns the raw submission future, so callers see the job's own result or
                // failure without any further transform.
                return submitWithDetails5;
        }
    }
}
