/*
 * Runs one of twenty asynchronous steps, picked by kind, and returns its ListenableFuture. The
 * steps include moving a media item into trash, ensuring a folder exists, loading microthumbs,
 * querying missing rows, diffing id arrays before an upload, moving a document through
 * DocumentsContract and reading config sources. Each instance carries three untyped slots, and
 * each branch casts them to the types it needs. The constructors differ only in which slot gets
 * which argument. call() does the work, apply() ignores its input and calls call(), and every
 * throwable, checked ones included, leaves call() unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.work.WorkerParameters;

import j$.util.Optional;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

public final class FolderTask implements ConditionalTask, AsyncCallable, AsyncFunction {
    /**
     * Fixed at construction and read only by the switch in call(); any value outside 0 to 19 falls
     * through to the default save branch.
     */
    private final int kind;
    /**
     * Each of the three slots changes meaning with kind; for example, kind 2 reads uriValue as a
     * MediaItem, contextValue as the File on disk and sourceValue as a TrashRepository.
     */
    public final Object uriValue;
    public final Object contextValue;
    public final Object sourceValue;

    @Override
    public final ListenableFuture call() {
        try {
            // Starts at 1 because kind 12 has already added the first record's path before its
            // loop, so the loop binds only the remaining paths.
            int i = 1;
            switch (kind) {
                case 0:
                    // Kind 0 runs a JobRunner under the pool's lock for the given worker name.
                    return ((RegionDecoderPool) ((ContextHolder) this.uriValue).first).runLocked((WorkerName) this.sourceValue, new JobRunner(this.contextValue, 4));
                case 1:
                    return ((RegionDecoderPool) ((AppComponents) this.sourceValue).primary).submitSimple(new TaskSupplier(this.sourceValue, 0), new ContentTypeJob(this.sourceValue, this.contextValue, 1), (Job) this.uriValue, new DispatchRunnable(this.sourceValue, this.contextValue, 1));
                case 2:
                    // Kind 2 trashes a media item in order: check the file, check the media URI,
                    // check permission, copy into a trash file, delete the MediaStore row, then
                    // delete the file.
                    File file = (File) this.contextValue;
                    if (!file.exists() || !file.isFile()) {
                        // A missing or non-regular file reports FAILED_MISSING, which stays
                        // distinct from the generic FAILED below.
                        return ContextChecker.immediate(TrashItemState.FAILED_MISSING);
                    }
                    MediaItem mediaItem = (MediaItem) this.uriValue;
                    Optional mediaUri = mediaItem.getMediaUri();
                    if (mediaUri.isEmpty()) {
                        return ContextChecker.immediate(TrashItemState.FAILED);
                    }
                    TrashRepository trashRepository = (TrashRepository) this.sourceValue;
                    long mediaStoreId = mediaItem.mediaStoreId;
                    // A refusal is logged as a warning and reported as FAILED_EXPECTED rather than
                    // FAILED.
                    if (!trashRepository.permissionChecker.hasPermission(mediaStoreId)) {
                        ErrorLogger.logWarning("Trasher: OEM did not grant permission to delete media.");
                        return ContextChecker.immediate(TrashItemState.FAILED_EXPECTED);
                    }
                    // The copy is taken before anything is deleted, so the trash file holds the
                    // full bytes before the original goes away; the stream is closed on every exit
                    // path below.
                    InputStream openStream = trashRepository.source.openStream((Uri) mediaUri.get());
                    ListenableFuture trashResult;
                    try {
                        File resolveFile = trashRepository.fileStore.createTrashFile(mediaItem.mediaTableId, true);
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(resolveFile);
                            try {
                                StreamCopier.copy(openStream, fileOutputStream);
                                // delete returns the number of rows removed; zero or less means
                                // the item is still live, so the fresh trash copy is removed to
                                // avoid a duplicate.
                                if (trashRepository.contentResolver.delete((Uri) mediaUri.get(), null, null) <= 0) {
                                    ErrorLogger.logError("Trasher: Could not delete source file from MediaStore.");
                                    resolveFile.delete();
                                    trashResult = ContextChecker.immediate(TrashItemState.FAILED);
                                } else if (file.exists() && file.isFile() && !file.delete()) {
                                    // Direct deletion failed; fall back to the file processor.
                                    ListenableFuture processFile = trashRepository.fileProcessor.processFileAsync(file, false, false);
                                    // The fallback future goes through SwitchFunction with the
                                    // trash file, and any Exception it raises is handled by
                                    // ThumbnailTask with the same file, both on the repository
                                    // executor.
                                    trashResult = Checks.catching(Checks.transformAsync(processFile, new SwitchFunction(resolveFile, 14), trashRepository.executor), Exception.class, new ThumbnailTask(resolveFile, 4), trashRepository.executor);
                                } else {
                                    // Reached when the direct delete worked or the file was
                                    // already gone after the MediaStore row was removed.
                                    trashResult = ContextChecker.immediate(TrashItemState.SUCCEEDED);
                                }
                            } catch (Throwable error) {
                                // Closes the output before rethrowing and keeps a close failure as
                                // a suppressed exception, the same way try-with-resources does.
                                try {
                                    fileOutputStream.close();
                                } catch (Throwable closeError) {
                                    error.addSuppressed(closeError);
                                }
                                throw error;
                            }
                            fileOutputStream.close();
                        } catch (Exception e) {
                            // Any Exception from opening, copying to or closing the output drops
                            // the partial trash file and becomes a failed future rather than a
                            // throw.
                            resolveFile.delete();
                            trashResult = ContextChecker.immediateFailure(e);
                        }
                    } catch (Throwable error) {
                        if (openStream != null) {
                            try {
                                openStream.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                        }
                        throw error;
                    }
                    // The stream is closed only after the result is settled; the null check covers
                    // a source that returned no stream.
                    if (openStream != null) {
                        openStream.close();
                    }
                    return trashResult;
                case 3:
                    // Kind 3 releases a reservation only when the stored amount is positive, then
                    // returns the wrapped future unchanged.
                    AtomicLong atomicLong = (AtomicLong) this.contextValue;
                    if (atomicLong.get() > 0) {
                        ((TrashRepository) this.sourceValue).fileStore.releaseReservation(atomicLong.get());
                    }
                    return (ListenableFuture) this.uriValue;
                case 4:
                    // Kind 4 runs the job once and maps its result with DispatchingFunction on the
                    // direct executor.
                    return Checks.transform(((Job) this.uriValue).runOnce(), new DispatchingFunction(this.sourceValue, this.contextValue, 11), DirectExecutor.INSTANCE);
                case 5:
                    // Kind 5 loads the listed ids and maps the loaded result with
                    // DispatchFunction.
                    return FutureTransforms.mapFuture(((BatchConfig) this.sourceValue).loadByIds((List) this.uriValue), new DispatchFunction(this.contextValue, 0), DirectExecutor.INSTANCE);
                case 6:
                    BatchJobModule batchJobModule = (BatchJobModule) this.sourceValue;
                    BlobSet ordering = (BlobSet) this.contextValue;
                    // The trace covers only the synchronous build and start of the job; attach
                    // ties it to the returned future, and it is closed on both the normal and the
                    // failing path.
                    ScopedCloser startTrace = Checks.startTrace(75, "Process Batch");
                    ListenableFuture execute;
                    try {
                        FaceClusterJobBuilder jobBuilder = (FaceClusterJobBuilder) ((Provider) batchJobModule.jobProvider).get();
                        jobBuilder.blobs(ordering);
                        jobBuilder.tag = ((AsyncContentResolver) batchJobModule.resolver).createKey("FaceClusteringJob");
                        execute = jobBuilder.build().call();
                        startTrace.attach(execute);
                    } catch (Throwable error) {
                        try {
                            startTrace.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    startTrace.close();
                    // BatchStep runs only after the clustering job's future, on the module's
                    // executor.
                    return Checks.toFuture(execute).transformAsync(new BatchStep(batchJobModule, this.uriValue, 13), (Executor) batchJobModule.executor);
                case 7:
                    // Kind 7 registers an ActionConsumer3 observer for the item's id and returns
                    // the future from addObserver.
                    return ((MediaFileStore) this.uriValue).mediaSource.addObserver(((MediaItem3) this.contextValue).id, new ActionConsumer3(this.sourceValue, 0));
                case 8:
                    // Kind 8 has three outcomes: a missing path is created asynchronously on the
                    // main executor, an existing directory yields its absolute path, and an
                    // existing file yields a failed future naming contextValue.
                    File file2 = (File) this.uriValue;
                    if (!file2.exists()) {
                        return Checks.submitAsync(new JobRunner(this.uriValue, 9), ((FileOperationManager) this.sourceValue).mainExecutor);
                    }
                    if (file2.isDirectory()) {
                        return ContextChecker.immediate(file2.getAbsolutePath());
                    }
                    return ContextChecker.immediateFailure(new IllegalArgumentException("Unable to create folder in " + ((String) this.contextValue) + " because a file already exists with the same name."));
                case 9:
                    List list = (List) this.uriValue;
                    Object contextHolder = this.contextValue;
                    MediaCursorState mediaCursorState = (MediaCursorState) this.sourceValue;
                    TraceHandle startTrace2 = mediaCursorState.listener.startTrace("MicroThumbCache#loadMicrothumbsAsync", 110);
                    ListenableFuture transformAsync;
                    try {
                        SqlHelper queryBuilder = mediaCursorState.database;
                        ListenableFuture immediate2;
                        // An empty id list short-circuits to an empty result without querying the
                        // database.
                        if (list.isEmpty()) {
                            int defaultOrder = Ordering.defaultOrder;
                            immediate2 = ContextChecker.immediate(EmptyList.instance);
                        } else {
                            // 999 or more ids give a failed future, so the IN clause holds at most
                            // 998 ids.
                            if (list.size() >= 999) {
                                immediate2 = ContextChecker.immediateFailure(new IllegalArgumentException("Number of ids must be fewer than 999."));
                            } else {
                                // Builds SELECT a, o FROM mt WHERE o IS NOT NULL AND a IN (...),
                                // with the ids appended by appendInClauseIds.
                                SqlHelper queryBuilder2 = new SqlHelper((int[]) null);
                                queryBuilder2.appendSql("SELECT a, o");
                                queryBuilder2.appendSql(" FROM mt");
                                queryBuilder2.appendSql(" WHERE o IS NOT NULL AND a IN ");
                                MediaUtils2.appendInClauseIds(queryBuilder2, list);
                                RegionDecoderPool mediaRepository = (RegionDecoderPool) queryBuilder.delegate;
                                SqlHelper query = queryBuilder2.toQuery();
                                ResultMapper resultMapper = new ResultMapper(1);
                                ListenableFuture queryOne = mediaRepository.queryOne(query, resultMapper);
                                immediate2 = queryOne;
                            }
                        }
                        // MicroThumbMerge receives either the query rows or the empty list and
                        // runs on pagedSource.
                        transformAsync = Checks.transformAsync(immediate2, new MicroThumbMerge(mediaCursorState, contextHolder), mediaCursorState.pagedSource);
                    } catch (Throwable error) {
                        try {
                            startTrace2.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    startTrace2.close();
                    return transformAsync;
                case 10:
                    // Kind 10 chains the jobs: each JobTask is attached to the previous future, so
                    // the jobs start in iteration order, and an empty iterable yields a future of
                    // null.
                    ListenableFuture immediate3 = ContextChecker.immediate(null);
                    Iterator jobIterator = ((Iterable) this.uriValue).iterator();
                    while (jobIterator.hasNext()) {
                        JobFunction jobFunction = (JobFunction) jobIterator.next();
                        immediate3 = Checks.toFuture(immediate3).transformAsync(new JobTask(jobFunction, this.sourceValue, 0), (Executor) this.contextValue);
                    }
                    return immediate3;
                case 11:
                    ImageSource imageSource = (ImageSource) this.contextValue;
                    // Kind 11 queries media under a file name generated by the image source, with
                    // no explicit id.
                    return ((TaskHost) this.sourceValue).queryMedia(Optional.empty(), imageSource.generateFileName(), imageSource, true, (EditType) this.uriValue);
                case 12:
                    // Kind 12 selects rows whose al is set, whose am equals the MISSING code, and
                    // whose n is one of the record paths; the list must not be empty, since get(0)
                    // throws IndexOutOfBoundsException otherwise.
                    List list2 = (List) this.uriValue;
                    SqlHelper queryBuilder3 = new SqlHelper((int[]) null);
                    queryBuilder3.appendSql("SELECT a, n, g, k FROM mt");
                    queryBuilder3.appendSql(" WHERE ");
                    queryBuilder3.appendSql("al");
                    queryBuilder3.appendSql(" IS NOT NULL ");
                    queryBuilder3.appendSql(" AND ");
                    queryBuilder3.appendSql("am");
                    queryBuilder3.appendSql(" = ? ");
                    queryBuilder3.addLongArg(MediaStatus.MISSING.code);
                    queryBuilder3.appendSql(" AND ");
                    queryBuilder3.appendSql("n IN ( ? ");
                    queryBuilder3.addStringArg(((MediaRecord) list2.get(0)).filePath);
                    // With three records the SQL ends in "n IN ( ? , ?, ? ) " and binds three path
                    // arguments in list order.
                    for (; i < list2.size(); i++) {
                        queryBuilder3.appendSql(", ?");
                        queryBuilder3.addStringArg(((MediaRecord) list2.get(i)).filePath);
                    }
                    MissingRowKeyMapper errorHandler = new MissingRowKeyMapper((java.util.Map) this.contextValue);
                    queryBuilder3.appendSql(" ) ");
                    return ((RegionDecoderPool) ((MediaQueryHost) this.sourceValue).store).queryOne(queryBuilder3.toQuery(), errorHandler);
                case 13:
                    // Kind 13 keeps the ids that the second array lacks; the merge walk below
                    // assumes both arrays are ascending.
                    long[] ids = (long[]) ContextChecker.awaitValue((Future) this.uriValue);
                    long[] excludedIds = (long[]) ContextChecker.awaitValue((Future) this.contextValue);
                    // Collects the ids of the first sorted array that the second one lacks.
                    ArrayList arrayList = new ArrayList();
                    int excludedIndex = 0;
                    int index = 0;
                    // For example, ids [1,3,5,7] and excluded [3,4,7] keep 1, match 3, skip 4,
                    // keep 5 and match 7, giving [1,5].
                    while (excludedIndex < excludedIds.length && index < ids.length) {
                        long excludedId = excludedIds[excludedIndex];
                        long id = ids[index];
                        // This is id != excludedId written as two comparisons; equal ids advance
                        // both indexes.
                        if (id < excludedId || id > excludedId) {
                            if (id < excludedId) {
                                arrayList.add(Long.valueOf(id));
                                index++;
                            } else {
                                excludedIndex++;
                            }
                        } else {
                            excludedIndex++;
                            index++;
                        }
                    }
                    // Once the excluded ids run out, every remaining id is kept.
                    while (index < ids.length) {
                        arrayList.add(Long.valueOf(ids[index]));
                        index++;
                    }
                    // When nothing is new, the result is false and no upload is started.
                    if (arrayList.isEmpty()) {
                        return ContextChecker.immediate(false);
                    }
                    ContainerHolder containerHolder = (ContainerHolder) this.sourceValue;
                    ListenableFuture uploadMediaBatch;
                    // The enabled flag routes the batch to uploadMediaBatch; otherwise it is
                    // submitted as a MediaBatchOperation on the secondary pool.
                    if (((BuildTypeFlags) containerHolder.target).isEnabled()) {
                        uploadMediaBatch = ((AppComponents) containerHolder.primary).uploadMediaBatch(arrayList);
                    } else if (arrayList.isEmpty()) {
                        uploadMediaBatch = ImmediateVoid.INSTANCE;
                    } else {
                        uploadMediaBatch = ((RegionDecoderPool) ((RegionDecoderPool) containerHolder.secondary).primary).submitTask(new MediaBatchOperation(arrayList, 20));
                    }
                    return Checks.transform(uploadMediaBatch, new ThumbnailTask(this.sourceValue, 18), DirectExecutor.INSTANCE);
                case 14:
                    // Kind 14 submits the same supplier, job and dispatch trio as kind 1, with the
                    // container in the uri slot.
                    return ((RegionDecoderPool) ((ContainerHolder) this.uriValue).target).submitSimple(new TaskSupplier(this.uriValue, 9), new ContentTypeJob(this.uriValue, this.contextValue, 4), (Job) this.sourceValue, new DispatchRunnable(this.uriValue, this.contextValue, 10));
                // Kind 15 sets the player's data source synchronously; an IOException from
                // setDataSource escapes unwrapped through sneakyThrow.
                case 15:
                    ((MediaPlayer) this.sourceValue).setDataSource(((MediaPlayerWrapper) this.contextValue).context, (Uri) this.uriValue, null);
                    return ImmediateVoid.INSTANCE;
                case 16:
                    File file3 = (File) this.uriValue;
                    // Kind 16 moves a file into the target directory through DocumentsContract; a
                    // file without a parent cannot be resolved.
                    if (file3.getParentFile() == null) {
                        throw new FileNotFoundException("Could not find parent directory of file.");
                    }
                    FlagStore queueSource = (FlagStore) this.sourceValue;
                    String parent = file3.getParent();
                    Objects.requireNonNull(parent);
                    File parentFile = file3.getParentFile();
                    SqlHelper queryBuilder4 = (SqlHelper) queueSource.config;
                    // The parent directory's document is resolved from its persisted tree URI.
                    UriRequest ensureDocumentFile = queueSource.ensureDocumentFile(parent, true, queryBuilder4.findPersistedUri(parentFile), false);
                    UriRequest findChildDocument = queueSource.findChildDocument(ensureDocumentFile, file3.getName());
                    if (findChildDocument == null) {
                        throw new FileNotFoundException("Could not find source file.");
                    }
                    File file4 = (File) this.contextValue;
                    // The target directory's document is resolved the same way from its own
                    // persisted URI.
                    UriRequest ensureDocumentFile2 = queueSource.ensureDocumentFile(file4.getAbsolutePath(), true, queryBuilder4.findPersistedUri(file4), true);
                    Object resolver = queueSource.context;
                    Object sourceDocument = findChildDocument.uri;
                    Object parentDocument = ensureDocumentFile.uri;
                    Object targetDocument = ensureDocumentFile2.uri;
                    Uri uri = (Uri) targetDocument;
                    // moveDocument needs the source document, its current parent and the new
                    // parent; a null result becomes an IOException.
                    Uri moveDocument = DocumentsContract.moveDocument((ContentResolver) resolver, (Uri) sourceDocument, (Uri) parentDocument, uri);
                    if (moveDocument != null) {
                        return ContextChecker.immediate(moveDocument);
                    }
                    throw new IOException("Failed to move file.");
                case 17:
                    FlagHolder flagHolder = (FlagHolder) this.sourceValue;
                    // Kind 17 finishes at once when the gate is closed.
                    if (!((FlagGate) flagHolder.gate).isOpen(null)) {
                        return ImmediateVoid.INSTANCE;
                    }
                    MessageBuilder defaultInstanceProvider = (MessageBuilder) this.uriValue;
                    ConfigMessage configMessage = (ConfigMessage) defaultInstanceProvider.message;
                    int valueCode = configMessage.valueCode;
                    int valueKind = ExecutorSupport.toKind(valueCode);
                    // Kinds 3 and 2 go on only when flag 0x10 is set.
                    if (valueKind == 3 || ExecutorSupport.toKind(valueCode) == 2) {
                        if ((configMessage.flags & 16) == 0) {
                            return ImmediateVoid.INSTANCE;
                        }
                    }
                    FlagSnapshot flagSnapshot = (FlagSnapshot) ((ComponentProvider2) flagHolder.listProvider).get();
                    OptionalValue syncTime = flagSnapshot.time;
                    OptionalValue fallbackTime = flagSnapshot.fallbackTime;
                    // Both inputs are already completed with the snapshot times, so the combine
                    // step runs at once on the calling thread.
                    ListenableFuture immediate4 = ContextChecker.immediate(syncTime);
                    ListenableFuture immediate5 = ContextChecker.immediate(fallbackTime);
                    return ContextChecker.allOf(immediate4, immediate5).callAsync(new CombineFunction(flagHolder, defaultInstanceProvider, immediate4, immediate5, (String) this.contextValue, 5), DirectExecutor.INSTANCE);
                case 18:
                    // Kind 18 reads every config source; a synchronous exception becomes a failed
                    // future, so one bad source doesn't stop the others from being read.
                    Set set = (Set) ((Provider) ((AppComponents) this.uriValue).primary).get();
                    ArrayList arrayList2 = new ArrayList(set.size());
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        ConfigSource configSource = (ConfigSource) it.next();
                        try {
                            arrayList2.add(configSource.read(this.sourceValue));
                        } catch (Exception e) {
                            arrayList2.add(ContextChecker.immediateFailure(e));
                        }
                    }
                    List list3 = (List) this.contextValue;
                    // The caller's list in contextValue is changed in place before all its futures
                    // are combined.
                    list3.addAll(arrayList2);
                    return ContextChecker.allAsList(list3).call(new ResultCombiner(17), DirectExecutor.INSTANCE);
                case 19:
                    // Kind 19 creates the worker and attaches its future to the scope in
                    // contextValue.
                    ListenableFuture create = ((WorkerFactory) ((WorkerHolder) this.uriValue).factory.get()).create((WorkerParameters) this.sourceValue);
                    ((ScopedCloser) this.contextValue).attach(create);
                    return create;
                default:
                    // Any other kind saves the wrapped future with the map through SyncStore.
                    return ((SyncStore) this.sourceValue).save((ListenableFuture) this.uriValue, (Map) this.contextValue);
            }
        } catch (Throwable thrown) {
            // Because call() declares no checked exceptions, this lets FileNotFoundException and
            // IOException from the branches leave unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Chained after another future (kinds 5 and 7): the step runs once that future succeeded and
    // does not read its value.
    @Override
    public final ListenableFuture apply(Object ignored) {
        return call();
    }

    /**
     * Typed constructor whose slot assignment matches what kind 15 reads.
     */
    public FolderTask(MediaPlayerWrapper mediaPlayerWrapper, MediaPlayer mediaPlayer, Uri uri, int i) {
        this.kind = i;
        this.contextValue = mediaPlayerWrapper;
        this.sourceValue = mediaPlayer;
        this.uriValue = uri;
    }

    /**
     * The marker arrays are never read; their types only pick among constructors of the same shape
     * that place the arguments in different slots.
     */
    public FolderTask(Object sourceValue, Object uriValue, Object contextValue, int i, byte[] marker) {
        this.kind = i;
        this.sourceValue = sourceValue;
        this.uriValue = uriValue;
        this.contextValue = contextValue;
    }

    public FolderTask(Object uriValue, Object sourceValue, Object contextValue, int i, short[] marker) {
        this.kind = i;
        this.uriValue = uriValue;
        this.sourceValue = sourceValue;
        this.contextValue = contextValue;
    }

    public FolderTask(Object uriValue, Object contextValue, Object sourceValue, int i, char[] marker) {
        this.kind = i;
        this.uriValue = uriValue;
        this.contextValue = contextValue;
        this.sourceValue = sourceValue;
    }

    public FolderTask(Object sourceValue, Object contextValue, Object uriValue, int i) {
        this.kind = i;
        this.sourceValue = sourceValue;
        this.contextValue = contextValue;
        this.uriValue = uriValue;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
