/*
 * An AsyncCallable whose kind picks one of sixteen asynchronous steps, each building or chaining
 * ListenableFutures from the four argument fields. The constructors take those values in different
 * orders and types and spread them over first to fourth, so each case relies on being built by an
 * overload that fills the layout it casts to. Several cases read the results of input futures with
 * Futures.awaitResult when call runs, and others pass work to jobs, databases, loaders or stores
 * with explicit executors. Steps that open a trace section close it on both the normal and the
 * failing path.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import j$.util.Optional;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class FutureChainTask implements AsyncCallable {
    // Selects which of the bundled tasks call() performs.
    private final int kind;
    /**
     * The meaning of first to fourth depends on kind and on which constructor filled them. For
     * example, case 12 expects a key String, a Selection, a SelectionResolver and a Set of ids in
     * that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This layout is the one that types first as DataService and second as Job, which case 7 casts
     * to.
     */
    public FutureChainTask(DataService first, Job second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        switch (this.kind) {
            case 0:
                {
                    Object first = this.first;
                    Object third = this.third;
                    // Case 0 runs a JobTask through the job's retry wrapper on the executor in
                    // fourth. Case 7 does the same with a different task and uses the data
                    // service's delegate as the executor.
                    JobTask task = new JobTask(third, first, 5);
                    Object executor = this.fourth;
                    return ((Job) this.second).runWithRetry(task, (Executor) executor);
                }
            case 1:
                {
                    Object third = this.third;
                    Object first = this.first;
                    // The task is first submitted on the executor in fourth, and its result is
                    // then continued by a JobContinuation on that same executor.
                    JobTask task = new JobTask(first, third, 4, null);
                    Object executor = this.fourth;
                    FutureWrapper submitted = AsyncUtils.submit(task, (Executor) executor);
                    Object second = this.second;
                    return submitted.transformAsync(new JobContinuation(second, first, executor, 1), (Executor) executor);
                }
            case 2:
                {
                    // The item's size is taken off the running total and released from the quota
                    // reservation before the future in first is returned unchanged. For example, a
                    // total of 5000 and a fileSize of 1200 leave 3800, and 1200 is released.
                    long size = ((TrashItem) this.third).fileSize;
                    ((AtomicLong) this.fourth).addAndGet(-size);
                    ((TrashRepository) this.second).quota.releaseReservation(size);
                    return (ListenableFuture) this.first;
                }
            case 3:
                {
                    Object ids = this.first;
                    // A query plan over the ids starts the chain. The RestoreStep runs on the
                    // restorer's I/O executor, and the restore task and final result step then run
                    // on the direct executor.
                    MediaIdList idList = MediaIdCollector.fromIterable((Iterable) ids);
                    QueryPlan plan = new QueryPlan(idList, 4);
                    Object restorerObject = this.second;
                    TrashRestorer restorer = (TrashRestorer) restorerObject;
                    FutureWrapper chain = FutureWrapper.from(Futures.immediateValue(plan))
                            .transform(new RestoreStep(restorerObject, 18), restorer.ioExecutor);
                    Object fourth = this.fourth;
                    Object third = this.third;
                    RestoreTask restoreTask = new RestoreTask(restorerObject, ids, third, fourth, 1);
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    return chain.transformAsync(restoreTask, directExecutor).transformAsync(new RestoreResult(restorerObject, ids, 14), directExecutor);
                }
            case 4:
                {
                    Object sortSpec = this.third;
                    // The query built from the list and filter yields one mapped row. That row is
                    // then mapped again with the value in fourth on the loader's environment
                    // executor.
                    SqlHelper query = MediaLoader.buildQuery((List) this.first, (MediaFilter) sortSpec);
                    MediaLoader loader = (MediaLoader) this.second;
                    Object rowMapper = loader.rowMapper;
                    RowMapper mapper = new RowMapper(rowMapper, 2);
                    ListenableFuture result = loader.database.queryOne(query, mapper);
                    Object fourth = this.fourth;
                    return FutureTransforms.transform(result, new RowMapper(fourth, 3), loader.environment);
                }
            case 5:
                {
                    AtomicBoolean cancelled = (AtomicBoolean) this.fourth;
                    // If the cancel flag is already set, an empty Optional is returned and no
                    // download starts. The same flag is also passed along to the download.
                    if (cancelled.get()) {
                        return Futures.immediateValue(Optional.empty());
                    }
                    Object directory = this.first;
                    Object entryObject = this.third;
                    Object managerObject = this.second;
                    SortOptions entry = (SortOptions) entryObject;
                    String path = entry.path;
                    String name = new File(path).getName();
                    // The target is the directory plus the file name of the entry's path, and the
                    // extension includes its dot. For example, "/a/b/photo.jpg" into "/out" gives
                    // "/out/photo.jpg" and ".jpg", and "archive.tar.gz" gives ".gz". A name
                    // without a dot gives an empty extension.
                    String target = (String) directory + "/" + name;
                    Optional source = Optional.of(entryObject);
                    String lastPathSegment = Uri.parse(target).getLastPathSegment();
                    // The getClass call makes a null last path segment fail with
                    // NullPointerException before any string work is done on it.
                    lastPathSegment.getClass();
                    int lastIndexOf = lastPathSegment.lastIndexOf(".");
                    String extension = lastIndexOf == -1 ? "" : lastPathSegment.substring(lastIndexOf);
                    FileOperationManager manager = (FileOperationManager) managerObject;
                    StreamFactory dataSource = manager.dataSource;
                    return AsyncUtils.transform(manager.mediaLoader.download(source, target, new DownloadRequest(dataSource, entry, extension), EditType.ORIGINAL, cancelled), new DownloadResultMapper(16),
                            DirectExecutor.INSTANCE);
                }
            case 6:
                {
                    Object blobs = this.third;
                    ((BlobSet) blobs).size();
                    Object components = this.second;
                    Object resolver = this.first;
                    Object builderProvider = this.fourth;
                    // The clustering job is built from a lazily obtained builder, tagged with a
                    // key, and started. Its start future is tied to the trace section, registered
                    // for an int callback, logged on completion and mapped to the returned result.
                    TraceSection section = AsyncUtils.beginSection(131, "HorizontalBatchJobGraphModule: run face clustering");
                    ListenableFuture result;
                    try {
                        FaceClusterJobBuilder builder = (FaceClusterJobBuilder) ((LazyValue) builderProvider).get();
                        builder.blobs((BlobSet) blobs);
                        builder.tag = ((AsyncContentResolver) resolver).createKey("FaceClusteringJob");
                        ListenableFuture start = builder.build().start();
                        section.attach(start);
                        ((AppComponents) components).addIntCallback(start, 147);
                        LogUtil.logCompletion(start, "HorizontalBatchJobGraphModule: completed face clustering batch");
                        result = AsyncUtils.transform(start, new ClusteringResultMapper(12), DirectExecutor.INSTANCE);
                    } catch (Throwable e) {
                        // If any step throws, the section is still closed, and an error from
                        // closing is kept as suppressed so the original exception stays primary.
                        try {
                            section.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    section.close();
                    return result;
                }
            case 7:
                {
                    Object fourth = this.fourth;
                    Object third = this.third;
                    JobTask task = new JobTask(third, fourth, 6, null);
                    Object executor = ((DataService) this.first).delegate;
                    return ((Job) this.second).runWithRetry(task, (Executor) executor);
                }
            case 8:
                {
                    // The Optional must hold a path, because get throws on an empty one. A
                    // writable parent directory gives an immediate FileOutput to that file.
                    String path = (String) ((Optional) this.fourth).get();
                    File file = new File(path);
                    File parentFile = file.getParentFile();
                    if (parentFile != null && parentFile.canWrite()) {
                        OutputSink sink = (OutputSink) ((LazyValue) ((FileOutputContext) this.third).provider).get();
                        return Futures.immediateValue(new FileOutput(Objects.requireNonNull(sink), file));
                    }
                    // Otherwise, with saving to downloads enabled on Android Q or later and scoped
                    // storage in force, meaning legacy external storage is off, the step fails. In
                    // every other case it falls back to the setter's provider.
                    if (((ProgressStateKt) this.second).isSaveToDownloadsEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                        return Futures.immediateFailure(new UnsupportedOperationException("Cannot save to file."));
                    }
                    return ((PropertySetter) this.first).getProvider();
                }
            case 9:
                {
                    // The stored settings, the current version string and the force flag are read
                    // from their futures. A null version ends the step with a completed void
                    // future.
                    MediaSettings settings = (MediaSettings) Futures.awaitResult((Future) this.third);
                    String version = (String) Futures.awaitResult((Future) this.first);
                    boolean forceResync = (Boolean) Futures.awaitResult((Future) this.fourth);
                    if (version == null) {
                        LogUtil.logError("MediaStore.getVersion() returned null, which should be impossible.");
                        return ImmediateVoid.VOID;
                    }
                    Object peer = this.second;
                    // A forced resync always collects results and then runs a callback. Without
                    // it, results are collected only when the stored label differs from the
                    // version: a stored "41" against "42" collects, while equal strings finish at
                    // once.
                    if (forceResync) {
                        MediaPeer mediaPeer = (MediaPeer) peer;
                        ((AppComponents) mediaPeer.dataServices).logDefault(70);
                        return AsyncUtils.chain(mediaPeer.collectResults(version)).then(new MediaPeerCallback(peer, 17), DirectExecutor.INSTANCE);
                    }
                    if (!settings.label_.equals(version)) {
                        String label = settings.label_;
                        return ((MediaPeer) peer).collectResults(version);
                    }
                    return ImmediateVoid.VOID;
                }
            case 10:
                {
                    // Cases 10 and 11 differ only in using a remote or a local store. Every
                    // listener gets the snapshot before a document id is built from the snapshot's
                    // id and fetched with the request's page token.
                    Snapshot snapshot = ((SnapshotHolder) Futures.awaitResult((Future) this.first)).snapshot();
                    for (SnapshotListener listener : (List<SnapshotListener>) Futures.awaitResult((Future) this.fourth)) {
                        listener.onSnapshot(snapshot);
                    }
                    Object requestObject = this.second;
                    Object store = this.third;
                    DocumentIdBuilder builder = DocumentId.builder();
                    builder.reset();
                    builder.setId(snapshot.getId());
                    FetchRequest request = (FetchRequest) requestObject;
                    FetchSource source = request.source;
                    DocumentId documentId = builder.build();
                    return ((RemoteStore) store).delegate.fetch(documentId, request.pageToken);
                }
            case 11:
                {
                    Snapshot snapshot = ((SnapshotHolder) Futures.awaitResult((Future) this.first)).snapshot();
                    for (SnapshotListener listener : (List<SnapshotListener>) Futures.awaitResult((Future) this.fourth)) {
                        listener.onSnapshot(snapshot);
                    }
                    Object requestObject = this.second;
                    Object store = this.third;
                    DocumentIdBuilder builder = DocumentId.builder();
                    builder.reset();
                    builder.setId(snapshot.getId());
                    FetchRequest request = (FetchRequest) requestObject;
                    FetchSource source = request.source;
                    DocumentId documentId = builder.build();
                    return ((LocalStore) store).delegate.fetch(documentId, request.pageToken);
                }
            case 12:
                {
                    Object ids = this.fourth;
                    Object resolverObject = this.third;
                    Object selectionObject = this.second;
                    SelectionResolver resolver;
                    // With no ids and a local policy state, the entry for the key is looked up. A
                    // tombstone ends the step, and any other entry is put on the selection. In
                    // every other situation the whole selection is marked.
                    if (((Set) ids).isEmpty() && ((SelectionPolicy) (resolver = (SelectionResolver) resolverObject).policyHolder.get()).state instanceof LocalState) {
                        Object key = this.first;
                        Entry entry = resolver.lookup.find((String) key);
                        if (entry.isTombstone()) {
                            return ImmediateVoid.VOID;
                        }
                        ((Selection) selectionObject).entry = entry;
                    } else {
                        ((Selection) selectionObject).markAll(true);
                    }
                    SelectionResolver selectionResolver = (SelectionResolver) resolverObject;
                    // An inactive policy ends the step without committing. Otherwise the built
                    // selection is committed through the lookup and that future is returned.
                    if (!((SelectionPolicy) selectionResolver.policyHolder.get()).isActive()) {
                        return ImmediateVoid.VOID;
                    }
                    for (Iterator iterator = ((Set) ids).iterator(); iterator.hasNext();) {
                        Long id = (Long) iterator.next();
                    }
                    return selectionResolver.lookup.commit(((Selection) selectionObject).build());
                }
            case 13:
                {
                    Object owner = this.second;
                    ThumbnailTask step = new ThumbnailTask(owner, 14);
                    Object executor = this.fourth;
                    Object function = this.third;
                    Object input = this.first;
                    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                    // The input passes through a ThumbnailTask on the direct executor and then
                    // through the given function on the given executor. A final traced step
                    // receives both intermediate futures.
                    ListenableFuture stepped = FutureTransforms.transformAsync((ListenableFuture) input, step, directExecutor);
                    ListenableFuture transformed = FutureTransforms.transformAsync(stepped, (AsyncFunction) function, (Executor) executor);
                    return FutureTransforms.transformAsync(transformed, TracePropagation.propagateAsyncFunction(new MediaStoreJobFunction(owner, (Object) stepped, (Object) transformed, 9, (char[]) null)), directExecutor);
                }
            case 14:
                {
                    Object fourth = this.fourth;
                    Object third = this.third;
                    Object second = this.second;
                    // The function receives the values from second, third and fourth and is
                    // applied to the future in first on the direct executor.
                    AsyncFunction function = TracePropagation.propagateAsyncFunction(new MediaStoreJobFunction(second, third, fourth, 10, (char[]) null));
                    return FutureTransforms.transformAsync((ListenableFuture) this.first, function, DirectExecutor.INSTANCE);
                }
            default:
                {
                    Object recordFuture = this.third;
                    MediaRecord record;
                    // A null future counts as an absent value. Without a record the result is
                    // null, and without bytes the record is saved alone; otherwise it is saved
                    // together with the bytes.
                    if (recordFuture != null) {
                        record = (MediaRecord) Futures.awaitResult((Future) recordFuture);
                    } else {
                        record = null;
                    }
                    Object bytesFuture = this.first;
                    byte[] bytes;
                    if (bytesFuture != null) {
                        bytes = (byte[]) Futures.awaitResult((Future) bytesFuture);
                    } else {
                        bytes = null;
                    }
                    if (record == null) {
                        return Futures.immediateValue(null);
                    }
                    Object key = this.fourth;
                    Object components = this.second;
                    if (bytes == null) {
                        return ((CacheStore) ((AppComponents) components).secondary).saveRecord((String) key, record);
                    }
                    return ((CacheStore) ((AppComponents) components).secondary).saveRecordWithBytes((String) key, record, bytes);
                }
        }
    }

    /**
     * This fills the layout case 12 reads: key in first, selection in second, resolver in third
     * and id set in fourth.
     */
    public FutureChainTask(SelectionResolver third, Set fourth, Selection second, String first, int kind) {
        this.kind = kind;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
    }

    /**
     * This fills the layout case 6 reads: resolver in first, components in second, blob set in
     * third and lazy builder in fourth.
     */
    public FutureChainTask(BlobSet third, LazyValue fourth, AsyncContentResolver first, AppComponents second, int kind) {
        this.kind = kind;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    /**
     * This fills the layout case 8 reads: setter in first, progress state in second, output
     * context in third and optional path in fourth.
     */
    public FutureChainTask(Optional fourth, FileOutputContext third, ProgressStateKt second, PropertySetter first, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * This fills the layout cases 10 and 11 read: snapshot future in first, request in second,
     * store in third and listener-list future in fourth.
     */
    public FutureChainTask(Object third, ListenableFuture first, ListenableFuture fourth, FetchRequest second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    public FutureChainTask(Object second, Object third, Object first, Object fourth, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    // The unused array parameter only distinguishes this overload.
    public FutureChainTask(Object second, Object fourth, Object third, Object first, int kind, byte[] marker) {
        // Each argument goes to the field with its own name, in an order that differs from every
        // other overload.
        this.kind = kind;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
    }

    // The unused array parameter only distinguishes this overload.
    public FutureChainTask(Object second, Object first, Object third, Object fourth, int kind, char[] marker) {
        // This is the same mapping as the plain five-argument overload above. Only the marker type
        // tells the two apart.
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    public FutureChainTask(List first, AsyncFunction third, PairFactory second, Executor fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }
}
