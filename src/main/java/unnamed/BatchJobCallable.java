/*
 * Runs one step of a batch job pipeline as an AsyncCallable, and the stage given at construction
 * picks the step. Each constructor stores its arguments in the shared Object fields in its own
 * layout, and call() casts the fields back according to the stage. A stage that does not match the
 * constructor used makes those casts throw ClassCastException. Stages 2, 3 and 4 run face
 * embedding, face detection and image labeling over a batch inside a trace scope, stage 1 moves a
 * media file and updates its MediaStore row, and stage 0 and the default chain futures. Any
 * throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.content.ContentValues;
import android.net.Uri;

import j$.util.Optional;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

public final class BatchJobCallable implements AsyncCallable {
    /**
     * Selects the branch in call(); any value other than 0 to 4 takes the default branch.
     */
    private final int stage;
    public final Object holder;
    public final Object dataSource;
    public final Object batchInput;
    public final Object stepExecutor;
    public final Object listener;
    public final Object options;

    /**
     * Layout read by the default branch: holder is the pool, dataSource the batch source,
     * batchInput the function, stepExecutor the job and options the retry Optional.
     */
    public BatchJobCallable(RegionDecoderPool pool, BatchDataSource inputSource, FutureFunction batchRunner, Job stepExecutor, Runnable batchListener, Optional maxBatchRetries, int stage) {
        this.stage = stage;
        this.holder = pool;
        this.dataSource = inputSource;
        this.batchInput = batchRunner;
        this.stepExecutor = stepExecutor;
        this.listener = batchListener;
        this.options = maxBatchRetries;
    }

    /**
     * Layout read by stage 1: holder is the destination folder, options and listener are the two
     * files passed to moveFile, stepExecutor is the Uri of the row to update and batchInput the
     * sort options.
     */
    public BatchJobCallable(MediaFileStore mediaFileStore, File f, File destFile, File sourceFile, Uri deleteUri, SortOptions options, int stage) {
        this.stage = stage;
        this.dataSource = mediaFileStore;
        this.holder = f;
        this.options = destFile;
        this.listener = sourceFile;
        this.stepExecutor = deleteUri;
        this.batchInput = options;
    }

    /**
     * Layout read by stage 2: options holds the inputs, stepExecutor creates the classifier,
     * listener is the executor and holder the component set.
     */
    public BatchJobCallable(Job batchExecutor, BlobSet nestedBatchResults, SortFoldersModel bitmapPoolAdapter, ToolbarNavigationCallback jobExecutor, Executor2 listeningExecutor, AppComponents jobTracker, int stage) {
        this.stage = stage;
        this.batchInput = batchExecutor;
        this.options = nestedBatchResults;
        this.dataSource = bitmapPoolAdapter;
        this.stepExecutor = jobExecutor;
        this.listener = listeningExecutor;
        this.holder = jobTracker;
    }

    /**
     * Layout read by stage 0; here holder is the executor and dataSource the component set, the
     * reverse of most other layouts.
     */
    public BatchJobCallable(Job runWithRetry, BlobSet cursorResults, ExecutorScope scopedUserContext, AsyncContentResolver cursorStreamer, AppComponents jobTracker, Executor2 listeningExecutor, int stage) {
        this.stage = stage;
        this.stepExecutor = runWithRetry;
        this.batchInput = cursorResults;
        this.listener = scopedUserContext;
        this.options = cursorStreamer;
        this.dataSource = jobTracker;
        this.holder = listeningExecutor;
    }

    /**
     * Layout read by stage 3: listener holds the input list, options the executor and holder the
     * component set.
     */
    public BatchJobCallable(Job batchExecutor, List batchInputs, ContainerHolder sideEffectRunner, RegionDecoderPool bitmapPoolAdapter, Executor2 listeningExecutor, AppComponents jobTracker, int stage) {
        this.stage = stage;
        this.batchInput = batchExecutor;
        this.listener = batchInputs;
        this.dataSource = sideEffectRunner;
        this.stepExecutor = bitmapPoolAdapter;
        this.options = listeningExecutor;
        this.holder = jobTracker;
    }

    /**
     * Layout read by stage 4: dataSource supplies the classifier, stepExecutor is the model passed
     * to the per-item function and holder the second component set.
     */
    public BatchJobCallable(Job batchExecutor, List batchInputs, SortFoldersModel jobExecutor, AppComponents jobTracker, Executor2 listeningExecutor, AppComponents jobTracker2, int stage) {
        this.stage = stage;
        this.batchInput = batchExecutor;
        this.listener = batchInputs;
        this.stepExecutor = jobExecutor;
        this.dataSource = jobTracker;
        this.options = listeningExecutor;
        this.holder = jobTracker2;
    }

    @Override
    public final ListenableFuture call() {
        try {
            switch (this.stage) {
                default: {
                    RegionDecoderPool bitmapPool = (RegionDecoderPool) this.holder;
                    BatchDataSource batchDataSource = (BatchDataSource) this.dataSource;
                    FutureFunction futureFunction = (FutureFunction) this.batchInput;
                    Job batchExecutor = (Job) this.stepExecutor;
                    Runnable batchListener = (Runnable) this.listener;
                    // Chains the two steps through the pool, then applies a SwitchTask built from
                    // the pool and the retry Optional on the pool's secondary executor.
                    ListenableFuture dbFuture = bitmapPool.chainTwoSteps(batchDataSource, futureFunction, batchExecutor, batchListener);
                    SwitchTask asyncFunction = new SwitchTask(this.holder, this.options, 12);
                    Executor listeningExecutor = (Executor) bitmapPool.secondary;
                    return Checks.chainWith(dbFuture, asyncFunction, listeningExecutor);
                }
                case 1: {
                    File destinationFile = (File) this.holder;
                    File folder = destinationFile;
                    // Because of the &&, mkdirs runs only when the folder is absent; if it then
                    // fails, the IOException stops the step before any file is moved or any row is
                    // updated.
                    if (!folder.exists() && !destinationFile.mkdirs()) {
                        throw new IOException("Could not create destination folder.");
                    }
                    MediaFileStore mediaFileStore = (MediaFileStore) this.dataSource;
                    File f = (File) this.options;
                    File sourceFile = (File) this.listener;
                    MediaFileStore.moveFile(f, sourceFile);
                    ContentValues values = new ContentValues();
                    // The MediaStore row at the stepExecutor Uri gets its _data column set to the
                    // absolute path of the listener file.
                    values.put("_data", sourceFile.getAbsolutePath());
                    ListenableFuture f2 = mediaFileStore.taskScheduler.updateAsync((Uri) this.stepExecutor, values);
                    FutureWrapper f2b = FutureWrapper.of(f2);
                    Executor executor = mediaFileStore.ioExecutor;
                    // Any Exception from the update goes to a BatchJobCallback of kind 11, which
                    // receives both files and runs on the store's IO executor.
                    FutureWrapper dbFuture2 = f2b.catching(Exception.class, new BatchJobCallback(this.listener, this.options, 11, null), executor);
                    ComposedAsyncFunction bouncer = new ComposedAsyncFunction(mediaFileStore, this.batchInput, this.stepExecutor, 12);
                    Executor directExecutor = DirectExecutor.INSTANCE;
                    // The last transform uses the direct executor, so it runs on the thread that
                    // completes the previous future.
                    return dbFuture2.transform(bouncer, directExecutor);
                }
                case 2: {
                    BlobSet batchInputs = (BlobSet) this.options;
                    // This call makes a null input set fail with NullPointerException before the
                    // trace starts.
                    batchInputs.size();
                    // The trace must close on every path: the catch closes it, records a failure
                    // from close as suppressed and rethrows, while the success path attaches the
                    // result first and then closes it.
                    TraceScope trace = Checks.startTrace(133, "HorizontalBatchJobGraphModule: run face embedding");
                    ListenableFuture result;
                    try {
                        ToolbarNavigationCallback sortFoldersModel2 = (ToolbarNavigationCallback) this.stepExecutor;
                        NativeClassifierHandle source = sortFoldersModel2.createClassifier();
                        MediaStoreJobFunction jobFn = new MediaStoreJobFunction(this.holder, this.dataSource, source, 1);
                        Executor executor2 = (Executor) this.listener;
                        // chainAll gets the inputs, the per-item function and the job. After that
                        // future, media is refreshed with the face embedding job type, and the
                        // classifier goes to closeAfterFuture together with the final future.
                        ListenableFuture bulkFuture = MediaUtils2.chainAll((Iterable) batchInputs, jobFn, (Job) this.batchInput, executor2);
                        ListenableFuture future = MediaUtils.refreshMediaAfter(bulkFuture, JobType.FACE_EMBEDDING_JOB, (AppComponents) this.holder);
                        Logger.logCompletion(future, "HorizontalBatchJobGraphModule: completed face embedding batch");
                        result = MediaUtils2.closeAfterFuture(future, executor2, source);
                        trace.attach(result);
                    } catch (Throwable th) {
                        try {
                            trace.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                        throw th;
                    }
                    trace.close();
                    return result;
                }
                case 3: {
                    List batchInputs2 = (List) this.listener;
                    batchInputs2.size();
                    TraceScope trace2 = Checks.startTrace(132, "HorizontalBatchJobGraphModule: run face detection");
                    ListenableFuture result2;
                    try {
                        RegionDecoderPool source2 = (RegionDecoderPool) this.stepExecutor;
                        FaceDetector faceDetector = new FaceDetector();
                        // The detector is created per call and, like the classifier in stage 2, is
                        // passed to closeAfterFuture with the final future.
                        ComposedAsyncFunction jobFn2 = new ComposedAsyncFunction(this.holder, this.dataSource, (Object) faceDetector, 20, (char[]) null);
                        Executor executor3 = (Executor) this.options;
                        ListenableFuture future2 = MediaUtils2.chainAll((Iterable) batchInputs2, jobFn2, (Job) this.batchInput, executor3);
                        ListenableFuture future3 = MediaUtils.refreshMediaAfter(future2, JobType.FACE_DETECTION_JOB, (AppComponents) this.holder);
                        Logger.logCompletion(future3, "HorizontalBatchJobGraphModule: completed face detection batch");
                        result2 = MediaUtils2.closeAfterFuture(future3, executor3, faceDetector);
                        trace2.attach(result2);
                    } catch (Throwable th) {
                        try {
                            trace2.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                        throw th;
                    }
                    trace2.close();
                    return result2;
                }
                case 4: {
                    List batchInputs3 = (List) this.listener;
                    batchInputs3.size();
                    TraceScope trace3 = Checks.startTrace(135, "HorizontalBatchJobGraphModule: run image labeling");
                    ListenableFuture result3;
                    try {
                        AppComponents jobExecutor2 = (AppComponents) this.dataSource;
                        // Stage 4 repeats stage 2 except that the classifier comes from
                        // dataSource, the per-item function uses mode 0 and the executor sits in
                        // options.
                        NativeClassifierHandle source3 = jobExecutor2.createClassifier();
                        MediaStoreJobFunction jobFn3 = new MediaStoreJobFunction((AppComponents) this.holder, (SortFoldersModel) this.stepExecutor, source3, 0);
                        Executor jobExecutor3 = (Executor) this.options;
                        ListenableFuture bulkFuture4 = MediaUtils2.chainAll((Iterable) batchInputs3, jobFn3, (Job) this.batchInput, jobExecutor3);
                        ListenableFuture future4 = MediaUtils.refreshMediaAfter(bulkFuture4, JobType.IMAGE_LABELING_JOB, (AppComponents) this.holder);
                        Logger.logCompletion(future4, "HorizontalBatchJobGraphModule: completed image labeling batch");
                        result3 = MediaUtils2.closeAfterFuture(future4, jobExecutor3, source3);
                        trace3.attach(result3);
                    } catch (Throwable th) {
                        try {
                            trace3.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                        throw th;
                    }
                    trace3.close();
                    return result3;
                }
                case 0: {
                    AsyncContentResolver cursorStreamer = (AsyncContentResolver) this.options;
                    AppComponents jobExecutor4 = (AppComponents) this.dataSource;
                    ExecutorScope provider = (ExecutorScope) this.listener;
                    // Stage 0 runs the FutureChainTask through the job's runWithRetry on the
                    // holder executor, then maps the result with ResultMapper kind 11 on that same
                    // executor.
                    FutureChainTask mapper = new FutureChainTask((BlobSet) this.batchInput, provider, cursorStreamer, jobExecutor4, 6);
                    Job executor4 = (Job) this.stepExecutor;
                    Executor callbackExecutor = (Executor) this.holder;
                    ListenableFuture f3 = executor4.runWithRetry(mapper, callbackExecutor);
                    ResultMapper resultMapper = new ResultMapper(11);
                    return Checks.chainWith(f3, resultMapper, callbackExecutor);
                }
            }
        } catch (Throwable th2) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler, and a
            // checked IOException from stage 1 leaves call() unwrapped.
            throw rethrow(th2);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so no check runs at runtime and the original
        // throwable propagates as it is.
        throw (T) thrown;
    }
}
