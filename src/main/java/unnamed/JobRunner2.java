/*
 * Dispatches call() on kind to one of twenty numbered branches or a default, casting input and
 * extra to whatever that branch needs and returning a ListenableFuture. The job branches
 * (labeling, thumbnails, horizontal batch) log the start, add a trace tag and record numbered
 * steps in a TaskDatabase. They wrap setup in a trace scope that is closed whether setup returns
 * or throws. Other branches build SQL for media and folder listings, chain futures onto executors,
 * run a group of requests, or check free storage. Branches reach each other through new instances:
 * kind 5 finishes by chaining a kind-4 runner.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.StatFs;
import android.system.ErrnoException;
import android.system.OsConstants;

import j$.util.Optional;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs one of several asynchronous job steps, selected by {@code kind}. */
public final class JobRunner2 implements AsyncCallable {
    /**
     * Chooses the branch of call(); 0 to 19 pick a numbered case and any other value, negative
     * ones included, falls to the free-space check.
     */
    private final int kind;
    /**
     * Meaning depends on kind: a JobParams for 0, a ThumbnailJobParams for 1, and a request, path,
     * future, function or holder elsewhere.
     */
    public final Object input;
    public final Object extra;

    public JobRunner2(Object input, Object extra, int kind) {
        this.kind = kind;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Builds or starts the selected step and returns its future; the default branch instead checks
     * storage on the calling thread and throws ErrnoException directly rather than returning a
     * failed future.
     */
    @Override
    public final ListenableFuture call() throws Exception {
        switch (kind) {
            // Labeling job: after logging, tagging and recording step 2, opens a transaction,
            // queries images and maps them with LabelingCallback on the job executor;
            // attachTransaction ties the transaction to the resulting future.
            case 0: {
                Object input = this.input;
                JobParams params = (JobParams) input;
                ((JobLogger) params.jobLogger.get()).logStart(JobType.IMAGE_LABELING_JOB.name());
                JobTagUtil.addTags(params.optionalListener, new TraceTag[] {JobTags.labelingTag});
                Object extra = this.extra;
                TraceScope traceScope = FutureUtil.startTrace(121, "Image labeling job");
                ListenableFuture taskFuture;
                try {
                    params.database.recordStep(2);
                    Transaction transaction = ((TaskDatabase) params.request).beginTransaction();
                    ListenableFuture images = ((LabelingSource) params.mediaSource).queryImages();
                    LabelingCallback callback = new LabelingCallback(input, transaction, extra, 19);
                    Executor2 executor = params.executor;
                    taskFuture = UriUtil.attachTransaction(FutureUtil.transform(images, callback, executor), executor, transaction);
                    traceScope.attach(taskFuture);
                } catch (Throwable e) {
                    try {
                        traceScope.close();
                    } catch (Throwable th) {
                        e.addSuppressed(th);
                    }
                    throw e;
                }
                traceScope.close();
                return taskFuture;
            }
            // Thumbnail job: records step 5, runs ThumbnailCallback through the pool with the
            // request from extra. It then hooks failure logging, the tag, outcome steps 6 and 7
            // and the task observer onto that same future before returning it.
            case 1: {
                Object input = this.input;
                ThumbnailJobParams thumbnailJobParams = (ThumbnailJobParams) input;
                JobLogger jobLogger = (JobLogger) ((ExecutorScope) thumbnailJobParams.dataHolder).get();
                JobType jobType = JobType.THUMBNAIL_JOB;
                jobLogger.logStart(jobType.name());
                TraceTag[] tags = new TraceTag[1];
                // The one tag is both added up front and later attached to the job future.
                TraceTag tag = tags[0] = JobTags.thumbnailTag;
                Object scheduler = thumbnailJobParams.scheduler;
                JobTagUtil.addTags((Optional) scheduler, tags);
                Object extra = this.extra;
                TraceScope traceScope = FutureUtil.startTrace(109, "Thumbnailer job");
                ListenableFuture D;
                try {
                    Object mediaDatabase = thumbnailJobParams.mediaDatabase;
                    ((TaskDatabase) mediaDatabase).recordStep(5);
                    Object context = thumbnailJobParams.context;
                    ThumbnailCallback callback = new ThumbnailCallback(input, 7);
                    ThumbnailErrorHandler errorHandler = new ThumbnailErrorHandler(thumbnailJobParams.dataSource, 4);
                    D = ((RegionDecoderPool) context).runJob(callback, errorHandler, (JobRequest) extra, jobType);
                    FailureLogger.logOnFailure(D, "ThumbnailerJob: job failed");
                    JobTagUtil.attachTag((Optional) scheduler, tag, D);
                    ((TaskDatabase) mediaDatabase).recordOutcome(D, 6, 7);
                    ((FileUtil) thumbnailJobParams.taskRunner).observe(D, jobType);
                    traceScope.attach(D);
                } catch (Throwable e2) {
                    try {
                        traceScope.close();
                    } catch (Throwable th2) {
                        e2.addSuppressed(th2);
                    }
                    throw e2;
                }
                traceScope.close();
                return D;
            }
            case 2: {
                Object input = this.input;
                return ((JobHandler) this.extra).run((JobRequest) input);
            }
            case 3: {
                Object extra = this.extra;
                BatchJob batchJob = (BatchJob) extra;
                return FutureUtil.transform(batchJob.pendingQuery.fetchAll(), new BatchContinuation(extra, this.input, 19), batchJob.executor);
            }
            case 4: {
                Object input = this.input;
                return ((BatchJob) this.extra).run((JobRequest) input);
            }
            // Builds a per-request component: the builder gets a fresh data holder named for the
            // horizontal batch job plus the request, and requireSet checks both before
            // FeatureComponentD is built from them.
            case 5: {
                Object input = this.input;
                Object extra = this.extra;
                TraceScope traceScope = FutureUtil.startTrace(127, "Process Batch");
                ListenableFuture taskFuture2;
                try {
                    HorizontalBatchComponentBuilder horizontalBatchComponentBuilder = (HorizontalBatchComponentBuilder) ((BatchJob) extra).componentBuilderProvider.get();
                    horizontalBatchComponentBuilder.dataHolder = ((BatchJob) extra).dataHolders.create("HorizontalBatchJob");
                    horizontalBatchComponentBuilder.request = input;
                    ComponentLifecycle.requireSet(horizontalBatchComponentBuilder.request, JobRequest.class);
                    ComponentLifecycle.requireSet(horizontalBatchComponentBuilder.dataHolder, DataHolder.class);
                    taskFuture2 = (ListenableFuture) new FeatureComponentD((AppComponent) horizontalBatchComponentBuilder.parent, (JobRequest) horizontalBatchComponentBuilder.request, (DataHolder) horizontalBatchComponentBuilder.dataHolder).observerProvider.get();
                    traceScope.attach(taskFuture2);
                } catch (Throwable th3) {
                    try {
                        traceScope.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                    throw th3;
                }
                // The trace covers only component setup; once the component future completes, a
                // kind-4 runner on the batch executor calls BatchJob.run with the same request.
                traceScope.close();
                return FutureUtil.wrap(taskFuture2).thenCallAsync(new JobRunner2(extra, input, 4, null), ((BatchJob) extra).executor);
            }
            // Horizontal batch job: step 140 is recorded before running, and recordOutcome gives
            // the job future steps 141 and 142 for its outcome.
            case 6: {
                Object extra = this.extra;
                BatchJob batchJob2 = (BatchJob) extra;
                JobLogger jobLogger = (JobLogger) batchJob2.loggerProvider.get();
                JobType jobType = JobType.HORIZONTAL_BATCH_JOB;
                jobLogger.logStart(jobType.name());
                TraceTag[] tags = new TraceTag[1];
                TraceTag tag = tags[0] = JobTags.batchTag;
                Optional tagListener = batchJob2.tagListener;
                JobTagUtil.addTags(tagListener, tags);
                TaskDatabase taskDatabase = batchJob2.taskDatabase;
                taskDatabase.recordStep(140);
                Object input = this.input;
                TraceScope traceScope = FutureUtil.startTrace(128, "HorizontalBatchJob: running batch job");
                ListenableFuture S;
                try {
                    ListenableFuture a = ((BatchJob) extra).run((JobRequest) input);
                    taskDatabase.recordOutcome(a, 141, 142);
                    FailureLogger.logOnFailure(a, "HorizontalBatchJob: job failed");
                    JobTagUtil.attachTag(tagListener, tag, a);
                    ((BatchJob) extra).jobTracker.trackJob(a, jobType);
                    Optional primaryListener = ((BatchJob) extra).primaryListener;
                    // Each BatchListener pairs the batch job with the job future a; kinds 6 and 7
                    // mark the primary and secondary step, and each is tracked on the batch
                    // executor.
                    BatchListener primaryStep = new BatchListener(extra, a, 6);
                    // Each listener is tracked only when its Optional is present; an empty one is
                    // skipped.
                    if (primaryListener.isPresent()) {
                        Object primaryTarget = primaryListener.get();
                        Executor2 primaryExecutor = ((BatchJob) primaryStep.owner).executor;
                        ((FutureListener) primaryTarget).track((ListenableFuture) primaryStep.future, primaryExecutor);
                    }
                    Optional secondaryListener = ((BatchJob) extra).secondaryListener;
                    BatchListener secondaryStep = new BatchListener(extra, a, 7);
                    if (secondaryListener.isPresent()) {
                        Object secondaryTarget = secondaryListener.get();
                        Executor2 secondaryExecutor = ((BatchJob) secondaryStep.owner).executor;
                        ((FutureListener) secondaryTarget).track((ListenableFuture) secondaryStep.future, secondaryExecutor);
                    }
                    // The returned future is the one futureTracker gives back for the job, not the
                    // raw job future a.
                    S = ((BatchJob) extra).futureTracker.track(a, ((BatchJob) extra).executor);
                } catch (Throwable th5) {
                    try {
                        traceScope.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                    throw th5;
                }
                traceScope.close();
                return S;
            }
            // Applies the function in input to the value in extra and returns its future as is.
            case 7: {
                Object extra = this.extra;
                return ((AsyncFunction) this.input).apply(extra);
            }
            // A RuntimeException from the post-batch runnable is only logged, so the batch future
            // in input is returned either way; throwables that are not RuntimeExceptions still
            // propagate.
            case 8: {
                Object extra = this.extra;
                try {
                    ((Runnable) extra).run();
                } catch (RuntimeException e3) {
                    FailureLogger.logError(e3, "SequentialBatcher: post batch runnable failed.");
                }
                return ((ListenableFuture) this.input);
            }
            // Runs every request in extra with a default request on the runner's executor; kind 16
            // does the same with the executor taken from input.
            case 9: {
                Object input = this.input;
                JobRequest request = JobRequestUtil.defaultRequest();
                Executor executor = ((ParallelRunner) input).executor;
                return JobRequestUtil.runAll((Iterable) this.extra, request, executor);
            }
            case 10: {
                MediaFeature query = (MediaFeature) this.input;
                // When bit 0x20 of bitField0 is set, the query is capped with a bound LIMIT: for
                // count 50 the SQL ends in ORDER BY i DESC, a DESC LIMIT ? with 50 bound.
                // Otherwise every matching row is read.
                int i = query.bitField0 & 0x20;
                DeviceFolderDao folderDao = ((MetadataTask) this.extra).executor;
                Object repositoryObject = folderDao.store;
                ListenableFuture queryFuture;
                if (i != 0) {
                    long j = query.count;
                    RegionDecoderPool repository = (RegionDecoderPool) repositoryObject;
                    Object database = repository;
                    SqlQueryBuilder builder = buildQuery(query);
                    // Appended before build(), which is why buildQuery returns an unbuilt builder.
                    builder.append(" LIMIT ?");
                    builder.bindLong(j);
                    SqlQueryBuilder builtQuery = builder.build();
                    Object source = repository.secondary;
                    RowMapper rowMapper = new RowMapper(source, 5);
                    queryFuture = ((RegionDecoderPool) database).query(builtQuery, rowMapper);
                } else {
                    RegionDecoderPool repository = (RegionDecoderPool) repositoryObject;
                    Object database = repository;
                    SqlQueryBuilder builtQuery = buildQuery(query).build();
                    Object source = repository.secondary;
                    RowMapper rowMapper = new RowMapper(source, 5);
                    queryFuture = ((RegionDecoderPool) database).query(builtQuery, rowMapper);
                }
                // Both paths map rows with RowMapper kind 5 over the repository's secondary source
                // and convert the result with MetadataResultMapper on the DAO's executor.
                return FutureUtil.transform(queryFuture, new MetadataResultMapper(0), (Executor) folderDao.executor);
            }
            case 11: {
                // Lists one row per folder bucket l: folder_info aggregates size, counts and
                // latest times per bucket, and canonical_media picks one media row per bucket. The
                // same filter goes into both subqueries so they see the same rows.
                SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder();
                sqlQueryBuilder.append("SELECT * FROM (");
                sqlQueryBuilder.append("(");
                sqlQueryBuilder.append("SELECT l AS bucket_id, m AS folder_name, SUM(g) AS folder_size, COUNT(DISTINCT ai) AS burst_count, SUM(CASE WHEN ai IS NULL THEN 1 ELSE 0 END) AS non_burst_count, MAX(k) AS folder_last_modified, MAX(i) AS folder_last_captured");
                sqlQueryBuilder.append(" FROM amv");
                MediaFeature filter = (MediaFeature) this.input;
                JobTagUtil.applyFilters(sqlQueryBuilder, filter);
                sqlQueryBuilder.append(" GROUP BY l");
                sqlQueryBuilder.append(") as folder_info");
                sqlQueryBuilder.append(" JOIN ");
                sqlQueryBuilder.append("(");
                sqlQueryBuilder.append("SELECT l AS bucket_id, ");
                // Ranking key for the representative row: the flag (1 when aj is non-zero or ai is
                // null) goes to bit 62 and is ORed with i, so for i below 2^62 any flagged row
                // beats any unflagged one, then larger i wins. Example: flagged i=100 gives
                // 2^62+100, beating unflagged i=200. Under SQLite's bare-column rule the listed
                // columns come from that winning row.
                sqlQueryBuilder.append("MAX(((CASE WHEN aj != 0 OR ai IS NULL  THEN 1 ELSE 0 END) << 62) | i), ");
                sqlQueryBuilder.append("a, b, c, d, h, i, j, k, l, e, f, ah, m, g, n, ai, aj, aa, ab, ac, af, ae, ad, w, x, y, ak, ao, ap, aq, at, al, am, an, au, av, ar, aw");
                sqlQueryBuilder.append(" FROM amv");
                JobTagUtil.applyFilters(sqlQueryBuilder, filter);
                sqlQueryBuilder.append(" GROUP BY l");
                sqlQueryBuilder.append(") as canonical_media");
                sqlQueryBuilder.append(" ON folder_info.bucket_id = canonical_media.bucket_id");
                sqlQueryBuilder.append(")");
                // Folders are ordered by latest capture time, ties broken by the representative
                // row's a.
                sqlQueryBuilder.append(" ORDER BY folder_last_captured DESC, a DESC");
                SqlQueryBuilder builtQuery = sqlQueryBuilder.build();
                FolderQuery folderQuery = (FolderQuery) this.extra;
                ValuePair queryPair = folderQuery.queryPair;
                DaoCallback callback = new DaoCallback(queryPair);
                // The query result passes through DaoCallback and is then mapped asynchronously by
                // FolderMapper on the folder query's executor.
                return FutureUtil.transformAsync(((CursorDb) queryPair.second).query(builtQuery, callback), new FolderMapper(folderQuery), folderQuery.executor);
            }
            case 12:
                return ((FolderLoader) this.extra).delegate.fetch((MediaFeature) this.input);
            case 13: {
                // A path with no file resolves at once to Uri.EMPTY without touching the executor.
                Object input = this.input;
                if (!new File(UriUtil.toFilePath((Uri) input)).exists()) {
                    return Futures.immediate(Uri.EMPTY);
                }
                Object extra = this.extra;
                FileCallable fileCallable = new FileCallable(extra, input);
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                ValuePair pair = (ValuePair) extra;
                Object executor = pair.second;
                // pair.first supplies the timer, and pair.second is used both as an Executor2 and
                // as a ScheduledExecutorService; the file operation is passed to withTimeout with
                // a 10-second limit.
                return Futures.withTimeout(Timeouts.toFuture(new TimeoutCallable(fileCallable, timeUnit, (TimerSource) pair.first, (Executor2) executor, 0)), 10L, TimeUnit.SECONDS,
                        (ScheduledExecutorService) executor);
            }
            case 14: {
                TransactionMode transactionMode = new TransactionMode(4);
                // Runs a transaction with mode 4 and handles its result with QueryResultHandler on
                // the direct executor.
                return FutureUtil.transform(((CursorDb) this.input).transact(transactionMode), new QueryResultHandler(this.extra, 19), DirectExecutor.INSTANCE);
            }
            case 15: {
                RowMapper rowMapper = new RowMapper(this.extra, 18);
                return ((ImageKind) ((PhotoItemHolder.Sources) this.input).imageLoader).load(rowMapper);
            }
            case 16: {
                Object extra = this.extra;
                Object input = this.input;
                return JobRequestUtil.runAll((Iterable) extra, JobRequestUtil.defaultRequest(), ((ExecutorHolder) input).executor);
            }
            case 17: {
                Object input = this.input;
                return ((IntentHandler) ((TaskDatabase) this.extra).delegate).handleIntent((Intent) input);
            }
            case 18: {
                Object input = this.input;
                TraceScope traceScope = FutureUtil.startTrace(193, "Get items for photo grid");
                ListenableFuture transformAsync;
                try {
                    MediaFeature query = ((PhotoItem) input).query;
                    int i2 = query.kind;
                    PhotoItemHolder.Sources sources = ((PhotoItemHolder) this.extra).sources;
                    // Queries of kind 1 load through the folder query, all others through the
                    // folder fetcher; either result is mapped to photo items by PhotoItemMapper on
                    // the sources executor.
                    transformAsync = FutureUtil.transformAsync(i2 == 1 ? ((FolderQuery) sources.folderQuery).load(query) : ((FolderLoader.Fetcher) sources.folderDao).fetch(query), new PhotoItemMapper(sources, (PhotoItem) input),
                            sources.executor);
                    traceScope.attach(transformAsync);
                } catch (Throwable th7) {
                    try {
                        traceScope.close();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                    throw th7;
                }
                traceScope.close();
                return transformAsync;
            }
            case 19: {
                Object input = this.input;
                Object lock = ((SyncHolder) input).lock;
                Object extra = this.extra;
                ListenableFuture result;
                // The flag check and the enqueue happen under one lock, so another holder of that
                // lock cannot change the state between them. When the flag is set, the new work is
                // queued after the future in extra.
                synchronized (lock) {
                    if (((SyncHolder) input).config.flag.isSet()) {
                        SyncState state = ((SyncHolder) input).state;
                        result = ((SyncHolder) input).enqueueAfter(state, 0, (ListenableFuture) extra);
                    } else {
                        SyncState state = ((SyncHolder) input).state;
                        result = ((SyncHolder) input).enqueue(state, 0);
                    }
                }
                return result;
            }
            default: {
                // Sums sizeBytes over every StorageRequest and compares it with free bytes at the
                // nearest directory. Requests of 300 and 700 bytes need 1000, so 900 available
                // throws ENOSPC while 1000 passes; an empty collection needs 0.
                Iterator it = ((Collection) this.extra).iterator();
                long j2 = 0L;
                while (it.hasNext()) {
                    j2 += ((StorageRequest) it.next()).sizeBytes;
                }
                File e4 = resolveDirectory(new File((String) this.input));
                if (new StatFs(e4.getAbsolutePath()).getAvailableBytes() < j2) {
                    throw new ErrnoException("ensureSufficientStorage", OsConstants.ENOSPC);
                }
                return ImmediateFuture.NULL;
            }
        }
    }

    // The media rows that match a filter, newest first (the metadata query of kind 10).
    private static SqlQueryBuilder buildQuery(MediaFeature filter) {
        SqlQueryBuilder builder = new SqlQueryBuilder();
        builder.append("SELECT a, b, c, d, h, i, j, k, l, e, f, ah, m, g, n, ai, aj, aa, ab, ac, af, ae, ad, w, x, y, ak, ao, ap, aq, at, al, am, an, au, av, ar, aw FROM amv");
        JobTagUtil.applyFilters(builder, filter);
        builder.append(" ORDER BY i DESC, a DESC");
        return builder;
    }

    // The nearest existing directory at or above the path, where free space can be measured.
    private static File resolveDirectory(File file) {
        File dir = file;
        // For dir/sub/file.tmp where only dir exists, the loop climbs to dir; if no ancestor is a
        // directory, the original path is returned.
        while (dir != null && !dir.isDirectory()) {
            dir = dir.getParentFile();
        }
        return dir != null ? dir : file;
    }

    /**
     * Takes extra before input, the reverse of the other constructor, and ignores the byte array;
     * kind 5 uses it to hand the batch job and request to kind 4.
     */
    public JobRunner2(Object extra, Object input, int kind, byte[] bs) {
        this.kind = kind;
        this.extra = extra;
        this.input = input;
    }
}
