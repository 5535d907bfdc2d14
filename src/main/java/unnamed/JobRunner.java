/*
 * A single AsyncCallable whose integer kind picks which asynchronous job call runs, casting target
 * to the type that branch expects. Several branches queue another JobRunner as their follow-up:
 * kind 2 chains kind 3 on the same parameters, and kind 8 chains kind 7 on its record store. The
 * job branches (2, 8, 12, 15) share one order of steps: record the job name, mark tags started,
 * open a trace, log a start event, build the future, attach failure logging, result logging and
 * observers to it, then close the trace on both the normal and the failure path. Any throwable
 * from a branch leaves call unchanged through sneakyThrow, checked exceptions included.
 */
package unnamed;

import com.google.android.apps.photosgo.media.Filter$Category;

import j$.time.Instant;
import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class JobRunner implements AsyncCallable {

    /**
     * Selects the branch of call. Values 0 to 19 have their own cases; any other value takes the
     * default branch.
     */
    private final int kind;
    /**
     * The object the chosen branch works on. Its required type depends on kind, for example a
     * TrashCleaner for kind 5 and a File for kind 9. A mismatch fails with a ClassCastException.
     */
    public final Object target;

    public JobRunner(Object t, int kind) {
        this.kind = kind;
        this.target = t;
    }

    @Override
    public final ListenableFuture call() {
        try {
            switch (kind) {
                case 0:
                    // MediaCategoryStats builds this kind too: its stats are the media table's
                    // counts per category filter, as the client snapshot's FilterCountProducer
                    // step counts them (run here without its graph).
                    if (target instanceof MediaCategoryStats) {
                        MediaCategoryStats stats = (MediaCategoryStats) target;
                        return new FilterCountProducer(null, null, null, null).produce(java.util.Arrays.asList(stats.context, stats.totalCount));
                    }
                    CategoryCache cache = (CategoryCache) target;
                    List<ListenableFuture> futures = new ArrayList<>();
                    // One future is added per filter, in list order, so the combined result lines
                    // up with CategoryFilters.categoryFilters index by index.
                    List filters = CategoryFilters.categoryFilters;
                    int filterCount = filters.size();
                    for (int i = 0; i < filterCount; i++) {
                        MediaFilter filter = (MediaFilter) filters.get(i);
                        // Only a filter holding a category carries one; any other filter counts as unknown.
                        Filter$Category category;
                        if (filter.kind == 2) {
                            category = Filter$Category.forNumber((Integer) filter.payload);
                            // forNumber returns null for a number with no matching category, and
                            // that case also falls back to UNKNOWN_CATEGORY.
                            if (category == null) {
                                category = Filter$Category.UNKNOWN_CATEGORY;
                            }
                        } else {
                            category = Filter$Category.UNKNOWN_CATEGORY;
                        }
                        // Ordinal 0 yields a fixed false, and ordinal 1 waits on the stats
                        // provider. Every other known ordinal reads its supplier right now and
                        // wraps the value in an already-completed future. An ordinal past 10
                        // throws.
                        switch (category.ordinal()) {
                            case 0:
                                futures.add(MoreFutures.immediate(false));
                                break;
                            case 1:
                                // This is the only entry that depends on asynchronous work: the
                                // stats are loaded first, and CategoryCheckFunction then runs on
                                // the loaded value on the completing thread.
                                futures.add(FutureUtil.transformAsync(cache.statsProvider.load(), new CategoryCheckFunction(cache, 1), DirectExecutor.INSTANCE));
                                break;
                            case 2:
                                // Supplier values are read once, at the moment call runs, so later
                                // changes in the counts do not reach this run.
                                futures.add(MoreFutures.immediate(cache.selfieCount.get()));
                                break;
                            case 3:
                                futures.add(MoreFutures.immediate(cache.screenshotCount.get()));
                                break;
                            case 4:
                                futures.add(MoreFutures.immediate(cache.animationCount.get()));
                                break;
                            case 5:
                                futures.add(MoreFutures.immediate(cache.panoramaCount.get()));
                                break;
                            case 6:
                                futures.add(MoreFutures.immediate(cache.burstCount.get()));
                                break;
                            case 7:
                                futures.add(MoreFutures.immediate(cache.favoriteCount.get()));
                                break;
                            case 8:
                                futures.add(MoreFutures.immediate(cache.trashCount.get()));
                                break;
                            case 9:
                                futures.add(MoreFutures.immediate(cache.documentCount.get()));
                                break;
                            case 10:
                                futures.add(MoreFutures.immediate(cache.videoCount.get()));
                                break;
                            default:
                                throw new RuntimeException(null, null);
                        }
                    }
                    // The per-filter results are combined into one list and mapped by
                    // FlagListFunction. The mapped list is then handed to CategoryStatsFunction
                    // with the cache. All steps run on the direct executor, that is, on whichever
                    // thread completes the previous step.
                    return FutureUtil.transformAsync(FutureUtil.transform(MoreFutures.combine(futures), new FlagListFunction(15), DirectExecutor.INSTANCE), new CategoryStatsFunction(cache), DirectExecutor.INSTANCE);
                case 1:
                    MediaDatabase mediaDatabase = (MediaDatabase) target;
                    // The trace section covers only the synchronous setup. It is closed right
                    // after the future is built, not when that future completes.
                    TraceSection logSection = ((Tracer) mediaDatabase.secondaryDependency).beginSection("InteractiveCallback logIfFirstTimeOpen", 4);
                    ListenableFuture logged;
                    try {
                        FileUtil fileUtil = (FileUtil) mediaDatabase.primaryDependency;
                        // The store update wraps ApplyFunction in a trace-preserving function, and
                        // its result is mapped by JobResultFunction before being returned.
                        logged = FutureUtil.transform(((DataStore) fileUtil.store).update(new StoreUpdate(TraceWrappers.wrapFunction(new ApplyFunction(fileUtil, 0)::apply), 3)), new JobResultFunction(18), DirectExecutor.INSTANCE);
                    } catch (Throwable th) {
                        try {
                            logSection.close();
                        } catch (Throwable th2) {
                            // If closing the section also fails, that error is attached as
                            // suppressed, so the original throwable is the one that propagates.
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    logSection.close();
                    return logged;
                case 2:
                    ThumbnailJobParams params = (ThumbnailJobParams) target;
                    ((ApplicationComponent) ((Provider) params.statusLoggerProvider).get()).record(JobType.CLIENT_SNAPSHOTTER_JOB.name());
                    TraceTag[] jobTagArr = {JobTags.clientSnapshot};
                    Object obj = params.jobTracker;
                    // Tags are marked started here and marked finished below against the returned
                    // future, so the tracker sees the whole asynchronous span.
                    JobTagUtil.markStarted((Optional) obj, jobTagArr);
                    TraceScope snapshotTrace = FutureUtil.startTrace(19, "Client snapshot job");
                    ListenableFuture snapshotFuture;
                    try {
                        Object obj2 = params.taskDatabase;
                        ((TaskDatabase) obj2).logEvent(40);
                        ComponentBuilder builder = (ComponentBuilder) ((Provider) params.builderProvider).get();
                        // A fresh data holder named ClientSnapshot is created for each run, and
                        // requireSet checks that it is present before the component is built from
                        // it.
                        builder.dataHolder = ((DataHolderFactory) params.dataHolderFactory).create("ClientSnapshot");
                        ComponentLifecycle.requireSet(builder.dataHolder, DataHolder.class);
                        AppComponent appComponent = (AppComponent) builder.appComponent;
                        DataHolder dataHolder = (DataHolder) builder.dataHolder;
                        // Once the component's facade future is done, kind 3 runs on the same
                        // parameters to save the snapshot metadata. That save is part of the
                        // returned future.
                        snapshotFuture = FutureUtil.fluent(new FeatureComponentA(appComponent, dataHolder).facadeProvider.get()).thenCall(new JobRunner(target, 3), DirectExecutor.INSTANCE);
                        ((TaskDatabase) obj2).logResult(snapshotFuture, 41, 42);
                        FailureLogger.logOnFailure(snapshotFuture, "ClientSnapshotJob failed.");
                        JobTagUtil.markFinished((Optional) obj, JobTags.clientSnapshot, snapshotFuture);
                        ((FileUtil) params.resultObserver).observe(snapshotFuture, JobType.CLIENT_SNAPSHOTTER_JOB);
                        // Attaching hands the future to the trace, so the trace span follows its
                        // completion even though the scope itself is closed just below.
                        snapshotTrace.attach(snapshotFuture);
                    } catch (Throwable th4) {
                        try {
                            snapshotTrace.close();
                        } catch (Throwable th5) {
                            th4.addSuppressed(th5);
                        }
                        throw th4;
                    }
                    snapshotTrace.close();
                    return snapshotFuture;
                case 3:
                    MessageBuilder metadataBuilder = ClientSnapshotMetadata.defaultInstance.newBuilder();
                    long epochMilli = Instant.now().toEpochMilli();
                    // A builder may still share the immutable default instance, so it copies
                    // before the first mutation; writing to the shared default would change it for
                    // every user.
                    if (!metadataBuilder.instance.isMutable()) {
                        metadataBuilder.copyOnWrite();
                    }
                    ClientSnapshotMetadata snapshotMetadata = (ClientSnapshotMetadata) metadataBuilder.instance;
                    // Bit 1 of bitField marks timestampMillis as set, so the metadata is stored
                    // with the current time, for example 1700000000000 ms.
                    snapshotMetadata.bitField |= 1;
                    snapshotMetadata.timestampMillis = epochMilli;
                    ListenableFuture savedSnapshot = FutureUtil.transform(((DataStore) ((SqlQueryBuilder) ((ThumbnailJobParams) target).metadataStore).store).update(new StoreUpdate((ClientSnapshotMetadata) metadataBuilder.build(), 0)), new JobResultFunction(16), DirectExecutor.INSTANCE);
                    FailureLogger.logOnFailure(savedSnapshot, "Could not save client snapshot job metadata.");
                    return savedSnapshot;
                case 4:
                    return ((AsyncCallable) target).supply();
                case 5:
                    TrashCleaner trashCleaner = (TrashCleaner) target;
                    // Cancellation is checked once, before any listing. A cleaner cancelled later
                    // in the run is not noticed by this branch.
                    if (((AtomicBoolean) trashCleaner.cancelled).get()) {
                        return MoreFutures.immediate(CleanupResult.CANCELLED);
                    }
                    File trashDir = ((TrashDirectory) trashCleaner.trashDirectory).trashDirectory();
                    File[] listed;
                    List<File> trashFiles;
                    // A missing directory and a null from listFiles (not a directory, or an I/O
                    // error) are both treated as empty and report SUCCESS.
                    if (trashDir.exists() && (listed = trashDir.listFiles()) != null) {
                        trashFiles = Arrays.asList(listed);
                    } else {
                        trashFiles = FixedList.EMPTY;
                    }
                    if (trashFiles.isEmpty()) {
                        return MoreFutures.immediate(CleanupResult.SUCCESS);
                    }
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    // A name such as "1234" parses to the id 1234. A name such as "tmp.jpg" fails
                    // to parse, is logged, and is kept aside as an unparsed file.
                    for (File file : trashFiles) {
                        String name = file.getName();
                        Optional parsed = Optional.empty();
                        try {
                            parsed = Optional.of(Long.parseLong(name));
                        } catch (NumberFormatException e) {
                            FailureLogger.logError(e, "TrashDirectory: unexpected file in directory: %s", name);
                        }
                        if (parsed.isPresent()) {
                            arrayList.add((Long) parsed.get());
                        } else {
                            arrayList2.add(file);
                        }
                    }
                    Object obj3 = trashCleaner.recordStore;
                    // Without any ids the lookup is an empty BlobSet, so the final cleanup step
                    // still runs and receives the unparsed files.
                    ListenableFuture taskFuture = MoreFutures.immediate(BlobSet.EMPTY);
                    if (!arrayList.isEmpty()) {
                        // Up to 999 ids go out in one query. A larger list is split by partition:
                        // 2500 ids become chunks of 999, 999 and 502.
                        if (arrayList.size() <= 999) {
                            taskFuture = ((RecordStore) obj3).queryIds(arrayList);
                        } else {
                            HashSet hashSet = new HashSet();
                            taskFuture = MoreFutures.immediate(hashSet);
                            for (List list : (List<List>) CommonUtil.partition(arrayList, 999)) {
                                // Each chunk is chained after the previous one, so the lookups run
                                // one at a time, and SetCollector gathers their results into the
                                // one shared hashSet.
                                taskFuture = FutureWrapper.from(taskFuture).thenAsync(new ChunkLookup(obj3, list, 13), DirectExecutor.INSTANCE).then(new SetCollector(hashSet, 15), DirectExecutor.INSTANCE);
                            }
                        }
                    }
                    // The final step gets the cleaner and the unparsed files and runs on the
                    // cleaner's own executor rather than the direct one.
                    return FutureUtil.transform(taskFuture, new TrashCleanupFunction(target, arrayList2, 2), (Executor) trashCleaner.executor);
                case 6:
                    MessageBuilder cleanupBuilder = TrashCleanupMetadata.defaultInstance.newBuilder();
                    long epochMilli2 = Instant.now().toEpochMilli();
                    if (!cleanupBuilder.instance.isMutable()) {
                        cleanupBuilder.copyOnWrite();
                    }
                    TrashCleanupMetadata cleanupMetadata = (TrashCleanupMetadata) cleanupBuilder.instance;
                    cleanupMetadata.bitField |= 1;
                    cleanupMetadata.timestampMillis = epochMilli2;
                    // Works like the client snapshot metadata save, but writes a
                    // TrashCleanupMetadata with update mode 2 and maps the result with
                    // JobResultFunction(17).
                    ListenableFuture savedCleanup = FutureUtil.transform(((DataStore) ((TrashCleanupJobHost) target).metadataStore.store).update(new StoreUpdate((TrashCleanupMetadata) cleanupBuilder.build(), 2)), new JobResultFunction(17), DirectExecutor.INSTANCE);
                    FailureLogger.logOnFailure(savedCleanup, "Could not save trash cleanup job metadata.");
                    return savedCleanup;
                case 7:
                    // Serves as the follow-up step of kind 8.
                    return ((RecordStore) target).clearAll();
                case 8:
                    FaceClusteringWipeoutJob wipeoutJob = (FaceClusteringWipeoutJob) target;
                    ((ApplicationComponent) wipeoutJob.statusLoggerProvider.get()).record(JobType.FACE_CLUSTERING_WIPEOUT_JOB.name());
                    TraceTag[] jobTagArr2 = {JobTags.faceClusteringWipeout};
                    Optional obj4 = wipeoutJob.jobTracker;
                    JobTagUtil.markStarted(obj4, jobTagArr2);
                    TraceScope wipeoutTrace = FutureUtil.startTrace(77, "Face Clustering wipeout job");
                    ListenableFuture wipeoutFuture;
                    try {
                        TaskDatabase taskDatabase = ((FaceClusteringWipeoutJob) target).taskDatabase;
                        taskDatabase.logEvent(22);
                        FaceClusteringWipeoutJob wipeoutJob2 = (FaceClusteringWipeoutJob) target;
                        // Futures.withFallback routes a failed wipeout transaction through
                        // ConstantFunction(null) before the chain goes on. Kind 7 then clears the
                        // job's record store.
                        wipeoutFuture = FutureUtil.fluent(Futures.withFallback(wipeoutJob2.databaseProvider.get().run(TraceWrappers.wrapTransaction(new WipeoutTransaction()), DirectExecutor.INSTANCE).toFuture(), new ConstantFunction(null), DirectExecutor.INSTANCE)).thenCall(new JobRunner(wipeoutJob2.recordStore, 7), DirectExecutor.INSTANCE);
                        FailureLogger.logOnFailure(wipeoutFuture, "FaceClusteringWipeOutJob: Face clustering wipeout failed");
                        taskDatabase.logResult(wipeoutFuture, 23, 24);
                        JobTagUtil.markFinished(obj4, JobTags.faceClusteringWipeout, wipeoutFuture);
                        ((FaceClusteringWipeoutJob) target).resultObserver.observe(wipeoutFuture, JobType.FACE_CLUSTERING_WIPEOUT_JOB);
                        wipeoutTrace.attach(wipeoutFuture);
                    } catch (Throwable th6) {
                        try {
                            wipeoutTrace.close();
                        } catch (Throwable th7) {
                            th6.addSuppressed(th7);
                        }
                        throw th6;
                    }
                    wipeoutTrace.close();
                    return wipeoutFuture;
                case 9:
                    File file2 = (File) target;
                    // File.mkdirs returns false both when creation fails and when the folder
                    // already exists, so both cases reach the IOException below.
                    if (file2.mkdirs()) {
                        return MoreFutures.immediate(file2.getAbsolutePath());
                    }
                    // Although call does not declare it, this checked exception escapes call
                    // unchanged by way of sneakyThrow.
                    throw new IOException("Unable to create folder");
                case 10:
                    return ((DataStore) target).read();
                case 11:
                    // Lets an existing future be used wherever an AsyncCallable is expected. Each
                    // call returns that same future.
                    return (ListenableFuture) target;
                case 12:
                    MediaDatabase mediaDatabase2 = (MediaDatabase) target;
                    ((ApplicationComponent) ((Provider) mediaDatabase2.primaryDependency).get()).record(JobType.RECONCILIATION_CLEANUP_JOB.name());
                    TraceScope cleanupTrace = FutureUtil.startTrace(143, "Reconciliation cleanup job");
                    ListenableFuture cleanupFuture;
                    try {
                        TaskDatabase taskDatabase2 = (TaskDatabase) mediaDatabase2.taskDatabase;
                        taskDatabase2.logEvent(123);
                        MediaDatabase mediaDatabase3 = (MediaDatabase) target;
                        // The cleanup runs as one transaction on the cleaner's SQL database, and
                        // its future is what gets logged, observed and returned.
                        cleanupFuture = ((CursorDb) ((ReconciliationCleaner) mediaDatabase3.cleaner).sqlDatabase).transact(new CleanupTransaction(mediaDatabase3.cleaner, 2));
                        FailureLogger.logOnFailure(cleanupFuture, "ReconciliationCleanupJob: job failed");
                        taskDatabase2.logResult(cleanupFuture, 124, 125);
                        ((FileUtil) ((MediaDatabase) target).secondaryDependency).observe(cleanupFuture, JobType.RECONCILIATION_CLEANUP_JOB);
                        cleanupTrace.attach(cleanupFuture);
                    } catch (Throwable th8) {
                        try {
                            cleanupTrace.close();
                        } catch (Throwable th9) {
                            th8.addSuppressed(th9);
                        }
                        throw th8;
                    }
                    cleanupTrace.close();
                    return cleanupFuture;
                case 13:
                    return FutureUtil.transform(((SyncEngine) ((SyncTrigger) target).component.syncProvider.get()).sync(), new SyncResultFunction(8), DirectExecutor.INSTANCE);
                case 14:
                    return ((SyncEngine) ((MediaStore) target).syncProvider.get()).sync();
                case 15:
                    DeviceFolderDao deviceFolderDao = (DeviceFolderDao) target;
                    ((ApplicationComponent) ((Provider) deviceFolderDao.source).get()).record(JobType.SYNC_JOB.name());
                    TraceTag[] jobTagArr3 = {JobTags.sync};
                    Object obj5 = deviceFolderDao.store;
                    JobTagUtil.markStarted((Optional) obj5, jobTagArr3);
                    TraceScope syncTrace = FutureUtil.startTrace(145, "Sync job");
                    ListenableFuture syncFuture;
                    try {
                        Object obj6 = deviceFolderDao.delegate;
                        ((TaskDatabase) obj6).logEvent(126);
                        // Failure logging, tag finishing, result logging and the observer all
                        // watch the raw sync future. Only the returned value is mapped by
                        // SyncResultFunction.
                        ListenableFuture syncResult = ((SyncEngine) deviceFolderDao.owner).sync();
                        FailureLogger.logOnFailure(syncResult, "SyncJob: job failed");
                        JobTagUtil.markFinished((Optional) obj5, JobTags.sync, syncResult);
                        ((TaskDatabase) obj6).logResult(syncResult, 127, 128);
                        ((FileUtil) deviceFolderDao.executor).observe(syncResult, JobType.SYNC_JOB);
                        syncTrace.attach(syncResult);
                        syncFuture = FutureUtil.transform(syncResult, new SyncResultFunction(15), DirectExecutor.INSTANCE);
                    } catch (Throwable th11) {
                        try {
                            syncTrace.close();
                        } catch (Throwable th12) {
                            th11.addSuppressed(th12);
                        }
                        throw th11;
                    }
                    syncTrace.close();
                    return syncFuture;
                case 16:
                    SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder();
                    sqlQueryBuilder.append("SELECT DISTINCT ak FROM amv");
                    SqlQueryBuilder query = sqlQueryBuilder.build();
                    QueryResultFunction queryResult = new QueryResultFunction(7);
                    Object target2 = target;
                    QueryRunner runner = (QueryRunner) target2;
                    // The distinct values are read through QueryResultFunction and then passed to
                    // AsyncStep(target, 9). That step runs on the runner's executor instead of the
                    // completing thread.
                    return FutureUtil.transformAsync(((CursorDb) ((TaskChain) runner.database).store).query(query, queryResult), new AsyncStep(target2, 9), (Executor) runner.executor);
                case 17:
                    ReconciliationCleaner reconciliationCleaner = (ReconciliationCleaner) target;
                    // The fetch with the cleaner's cutoff feeds AsyncStep(target, 16), and
                    // QueryResultFunction(15) maps the outcome.
                    return FutureWrapper.from(((SqlQueryBuilder) reconciliationCleaner.queryBuilder).fetch(reconciliationCleaner.cutoff)).thenAsync(new AsyncStep(target, 16), DirectExecutor.INSTANCE).then(new QueryResultFunction(15), DirectExecutor.INSTANCE);
                case 18:
                    // The stats are read from the source's store, expanded by AsyncStep(target,
                    // 14), and mapped by QueryResultFunction(17).
                    return FutureUtil.transform(FutureUtil.transformAsync(((DataStore) ((MediaStatsSource) target).database).read(), new AsyncStep(target, 14), DirectExecutor.INSTANCE), new QueryResultFunction(17), DirectExecutor.INSTANCE);
                case 19:
                    return ((TrashTaskRunner) target).taskQueue.submit(TrashPhotoUtils.createTrueTask());
                default:
                    // Any kind without its own case requires target to be an AsyncCallable and
                    // simply delegates to its run.
                    return ((AsyncCallable) target).run();
            }
        } catch (Throwable th13) {
            // Errors thrown while building a future propagate out of call itself instead of
            // becoming a failed future. The throw keyword lets the method end without a return
            // value.
            throw sneakyThrow(th13);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so nothing is converted: the original throwable
        // is thrown as it is.
        throw (T) th;
    }
}
