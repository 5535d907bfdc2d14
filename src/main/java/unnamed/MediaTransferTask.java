/*
 * Packs thirteen numbered asynchronous steps and a default one into a single AsyncFunction. The
 * kind picks the branch of apply, and the four Object slots carry whatever that branch needs, set
 * through a constructor whose parameter types match it. Each branch takes the previous future's
 * value, casts the slots and returns the next future, often by chaining further functions onto
 * chosen executors. Branch 11 builds a kind-12 instance to continue its own work. The branches
 * restore trashed items, resolve an item's mime type, move or copy media, run batched per-element
 * work, read metadata, query and transfer media, build metric events, run account-checked fetches
 * and, for any other kind, handle timeouts.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import j$.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaTransferTask implements AsyncFunction {
    /**
     * Chooses the apply branch; it is set once in the constructor and never changes.
     */
    private final int kind;
    /**
     * The four slots have no fixed meaning: each branch casts them to its own types, so an
     * instance built with the wrong constructor or kind fails with ClassCastException only when
     * apply runs.
     */
    public final Object target;
    public final Object context;
    public final Object state;
    public final Object input;

    /**
     * Fills the slots branch 10 reads: target is the transmitter whose cached clients are reused,
     * context the Android Context, state the event and input the config.
     */
    public MediaTransferTask(ClearcutMetricSnapshotTransmitter transmitter, Context context, LogEvent logEvent, ClearcutConfig clearcutConfig, int i) {
        this.kind = i;
        this.target = transmitter;
        this.context = context;
        this.state = logEvent;
        this.input = clearcutConfig;
    }

    /**
     * Fills the slots branch 12 reads; branch 11 builds it with the fetch result it has just found
     * non-empty.
     */
    public MediaTransferTask(String expectedAccount, ConfigHolder configHolder, Fetcher fetcher, FetchResult fetchResult, int i) {
        this.kind = i;
        this.state = expectedAccount;
        this.input = configHolder;
        this.context = fetcher;
        this.target = fetchResult;
    }

    /**
     * Fills the slots branch 9 reads: target supplies the content resolver, state holds the
     * collection Uri, and input is the volume whose relative path and display name are queried.
     */
    public MediaTransferTask(AppComponents appComponents, Optional optional, ExternalVolume externalVolume, ContentValues contentValues, int i) {
        this.kind = i;
        this.target = appComponents;
        this.state = optional;
        this.input = externalVolume;
        this.context = contentValues;
    }

    /**
     * Fills the slots branch 0 reads; TrashRestorer.restoreItem builds it after scanning the
     * destination folder.
     */
    public MediaTransferTask(TrashRestorer trashRestorer, AtomicBoolean atomicBoolean, SortOptions sortOptions, String folder, int i) {
        this.kind = i;
        this.context = trashRestorer;
        this.state = atomicBoolean;
        this.input = sortOptions;
        this.target = folder;
    }

    /**
     * Fills the slots branches 7 and 8 read: input is the peer that queries or transfers, context
     * the media item, state the image source and target the edit type.
     */
    public MediaTransferTask(MediaPeer mediaPeer, SortOptions sortOptions, ImageSource imageSource, EditType editType, int i) {
        this.kind = i;
        this.input = mediaPeer;
        this.context = sortOptions;
        this.state = imageSource;
        this.target = editType;
    }

    /**
     * Fills the slots branch 2 reads: target locates the file, input supplies the title used in
     * warnings, state is the item builder and context the Uri to load.
     */
    public MediaTransferTask(FileLocator fileLocator, TrimSettings trimSettings, MessageBuilder messageBuilder, Uri uri, int i) {
        this.target = fileLocator;
        this.input = trimSettings;
        this.state = messageBuilder;
        this.context = uri;
        this.kind = i;
    }

    /**
     * General form for branches whose slot types have no dedicated constructor; arguments land in
     * context, target, input, state order.
     */
    public MediaTransferTask(Object context, Object target, Object input, Object state, int i) {
        this.kind = i;
        this.context = context;
        this.target = target;
        this.input = input;
        this.state = state;
    }

    /**
     * Same slots as the general constructor, taken in target, input, context, state order.
     */
    public MediaTransferTask(Object target, Object input, Object context, Object state, int i, char[] marker) {
        this.kind = i;
        this.target = target;
        this.input = input;
        this.context = context;
        this.state = state;
    }

    /**
     * Same slots again, taken in input, target, context, state order.
     */
    public MediaTransferTask(Object input, Object target, Object context, Object state, int i, byte[] marker) {
        this.kind = i;
        this.input = input;
        this.target = target;
        this.context = context;
        this.state = state;
    }

    /**
     * obj is the value of the future this function is chained onto, and its expected type is fixed
     * per branch: for example a Boolean for branch 10 and a TimeoutException for the default
     * branch.
     */
    @Override
    public final ListenableFuture apply(Object obj) throws Exception {
        int i = this.kind;
        boolean hasDimensions = true;
        switch (i) {
            // Restores one trashed item into folder. A cancel flag that is already set
            // short-circuits to a cancelled future before any work starts.
            case 0:
                Void none = (Void) obj;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.state;
                if (atomicBoolean.get()) {
                    return FutureUtils.immediateCancelledFuture();
                }
                String folder = (String) this.target;
                Object sourceItemObj = this.input;
                Object trashRestorerObj = this.context;
                SortOptions sortOptions = (SortOptions) sourceItemObj;
                String path = sortOptions.path;
                // The new path keeps the source file name: folder "/sdcard/DCIM/R" with path
                // "/x/IMG_1.jpg" gives "/sdcard/DCIM/R/IMG_1.jpg".
                String name = new File(path).getName();
                StringBuilder sb = new StringBuilder();
                sb.append(folder);
                sb.append("/");
                sb.append(name);
                String restoredPath = sb.toString();
                String lastPathSegment = Uri.parse(restoredPath).getLastPathSegment();
                // Throws NullPointerException when the path has no last segment, before the
                // extension is read.
                lastPathSegment.getClass();
                int lastIndexOf = lastPathSegment.lastIndexOf(".");
                // The extension keeps its dot, so "IMG_1.jpg" yields ".jpg"; a name without a dot
                // yields an empty extension.
                String extension = lastIndexOf == -1 ? "" : lastPathSegment.substring(lastIndexOf);
                TrashRestorer trashRestorer = (TrashRestorer) trashRestorerObj;
                DownloadRequest downloadRequest = new DownloadRequest(trashRestorer.storageConfig, sortOptions, extension);
                // The same cancel flag is handed to the download call. The download's result then
                // goes to DispatchingFunction kind 16 on the direct executor.
                return Checks.transformAsync(trashRestorer.mediaDownloader.download(Optional.of(sortOptions), restoredPath, downloadRequest, EditType.ORIGINAL, atomicBoolean), new DispatchingFunction(trashRestorerObj, sourceItemObj, 16), DirectExecutor.INSTANCE);
            // Restores every item of the set in turn. Each item adds a stage chained onto the
            // previous stage's future, so an item starts only after the one before it completes.
            case 1:
                Boolean enabled = (Boolean) obj;
                // Seed of the chain; with an empty set no stage is added, and the closing step
                // runs directly on this empty list.
                ListenableFuture immediateFuture = FutureUtils.immediateFuture(new ArrayList());
                Iterator it = ((BlobSet) this.target).listIterator();
                while (true) {
                    Object restorerObj = this.context;
                    if (!it.hasNext()) {
                        // Runs the closing MediaJobTask kind 7 on the io executor once the last
                        // stage has succeeded.
                        return Checks.whenAllSucceed(immediateFuture).callAsync(new MediaJobTask(restorerObj, immediateFuture, 7), ((TrashRestorer) restorerObj).ioExecutor);
                    }
                    Object flagObj = this.state;
                    Object stateObj = this.input;
                    SortOptions item = (SortOptions) it.next();
                    ProgressDataSource transferState = (ProgressDataSource) stateObj;
                    AtomicBoolean cancelFlag = (AtomicBoolean) flagObj;
                    TrashRestorer restorer = (TrashRestorer) restorerObj;
                    immediateFuture = Checks.transformAsync(immediateFuture, new DispatchingFunction(restorerObj, new TransferStep(restorer, item, transferState, cancelFlag, 1), 15), restorer.ioExecutor);
                }
            // Resolves an external item from its mime type. An absent type, or one that maps to
            // the unknown media type, logs the title and yields an empty Optional rather than a
            // failed future.
            case 2:
                Optional optional = (Optional) obj;
                if (optional.isEmpty()) {
                    Logger.warn("ExternalIntentHelper: getMedia(%s) failed. Unable to determine mime type.", ((TrimSettings) this.input).title_);
                    return FutureUtils.immediateFuture(Optional.empty());
                }
                Object messageBuilderObj = this.state;
                String mimeType = (String) optional.get();
                MessageBuilder messageBuilder = (MessageBuilder) messageBuilderObj;
                // Every write to messageBuilder.message in this branch is preceded by this
                // isMutable check; keep the guard when adding fields.
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.makeMutable();
                }
                MediaItem2 mediaItem = (MediaItem2) messageBuilder.message;
                MediaItem2 defaultItem = MediaItem2.DEFAULT_INSTANCE;
                // The mime type is stored even when it later maps to the unknown media type and
                // the branch returns empty.
                mediaItem.bitField |= 16;
                mediaItem.mimeType = mimeType;
                MediaType mediaType = MediaTypes.mediaTypeOf(mimeType);
                if (MediaType.UNKNOWN_MEDIA_TYPE.equals(mediaType)) {
                    Logger.warn("ExternalIntentHelper: getMedia(%s) failed. Mime type [%s] matched unknown media type.", ((TrimSettings) this.input).title_, mimeType);
                    return FutureUtils.immediateFuture(Optional.empty());
                }
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.makeMutable();
                }
                MediaItem2 typedItem = (MediaItem2) messageBuilder.message;
                typedItem.mediaType = mediaType.number;
                typedItem.bitField |= 8;
                // Video types need an extra load on the locator's executor, whose result is mapped
                // by DispatchFunction kind 7, which is given the builder; other types are built at
                // once with buildPartial.
                if (MediaTypes.isVideoMime(mimeType)) {
                    Object intentUriObj = this.context;
                    Object locatorObj = this.target;
                    return Checks.transform(Checks.submit(new LoaderJob(locatorObj, intentUriObj, 8, null), ((FileLocator) locatorObj).executor), new DispatchFunction(messageBuilderObj, 7), DirectExecutor.INSTANCE);
                }
                return FutureUtils.immediateFuture(Optional.of((MediaItem2) messageBuilder.buildPartial()));
            // Moves a source item to the destination held in state; that Optional must be present
            // or get throws. A missing writable MediaStore Uri fails the future with
            // IllegalArgumentException.
            case 3:
                Integer num = (Integer) obj;
                Object destinationObj = ((Optional) this.state).get();
                Object sourceObj = this.target;
                SortOptions source = (SortOptions) sourceObj;
                Optional writableUri = MediaUtils3.toUri(source);
                if (writableUri.isEmpty()) {
                    return FutureUtils.immediateFailedFuture(new IllegalArgumentException("Could not create writable MediaStore URI."));
                }
                Object storeObj = this.input;
                // From API 29 a move that stays on the same volume name and storage id can be a
                // MediaStore update instead of a byte copy.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Object currentObj = this.context;
                    ExternalVolume destination = (ExternalVolume) destinationObj;
                    String relativePath = destination.relativePath;
                    ExternalVolume current = (ExternalVolume) currentObj;
                    boolean sameVolume = current.getVolumeName().equals(destination.getVolumeName());
                    boolean sameStorage = current.getStorageId().equals(destination.getStorageId());
                    if (sameVolume && sameStorage) {
                        String currentMime = current.mimeType;
                        // On the same volume a MediaStore update is enough when the target folder accepts this media type.
                        if (TrashUtils.isPathWithin(relativePath, Environment.DIRECTORY_DCIM)
                                || (currentMime != null && MediaTypes.isVideoMime(currentMime) && TrashUtils.isMediaPath(relativePath))
                                || (currentMime != null && MediaTypes.isImageMime(currentMime) && TrashUtils.isPathWithin(relativePath, Environment.DIRECTORY_PICTURES))) {
                            // Only the row's relative path and display name are updated;
                            // ComposedAsyncFunction kind 12 then continues with the store, the
                            // source and the item Uri.
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("relative_path", relativePath);
                            contentValues.put("_display_name", destination.displayName);
                            Uri itemUri = (Uri) writableUri.get();
                            MediaFileStore updateStore = (MediaFileStore) storeObj;
                            return FutureWrapper.wrap(updateStore.taskScheduler.updateAsync(itemUri, contentValues)).transformAsync(new ComposedAsyncFunction(updateStore, sourceObj, itemUri, 12), DirectExecutor.INSTANCE);
                        }
                    }
                }
                // Copy path, reached below API 29, across volumes, or when the destination folder
                // does not accept the item's media type.
                String sourcePath = source.path;
                File sourceFile = new File(sourcePath);
                String destinationPath = ((ExternalVolume) destinationObj).destinationPath;
                File destinationFile = new File(destinationPath);
                File parentFile = destinationFile.getParentFile();
                // getParentFile is null only for a path with no parent component, such as a bare
                // "photo.jpg", and that case fails before any copy.
                if (parentFile == null) {
                    StringBuilder message = new StringBuilder();
                    message.append("Folder of destination file ");
                    message.append(destinationFile.getAbsolutePath());
                    message.append(" does not exist.");
                    return FutureUtils.immediateFailedFuture(new IllegalArgumentException(message.toString()));
                }
                // Under scoped storage with the file flag on, the copy runs without the fallback
                // below. On exactly API 30 it also requires the app to hold the system gallery
                // role, otherwise the future fails.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageLegacy()) {
                    MediaFileStore fuseStore = (MediaFileStore) storeObj;
                    if (fuseStore.fileFlags.isEnabled()) {
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                            RoleManager roleManager = (RoleManager) fuseStore.context.getSystemService("role");
                            if (roleManager == null || !roleManager.isRoleHeld("android.app.role.SYSTEM_GALLERY")) {
                                return FutureUtils.immediateFailedFuture(new ErrorMessageException("FUSE move not supported"));
                            }
                        }
                        return fuseStore.copyMediaFile(source, sourceFile, destinationFile, parentFile, (Uri) writableUri.get());
                    }
                }
                Uri copyUri = (Uri) writableUri.get();
                MediaFileStore mediaFileStore = (MediaFileStore) storeObj;
                // In every other case any Exception from the copy is caught, and
                // CopyFallbackFunction receives the same source, files and Uri Optional to handle
                // it.
                return Checks.catchingAsync(mediaFileStore.copyMediaFile(source, sourceFile, destinationFile, parentFile, copyUri), Exception.class, new CopyFallbackFunction(mediaFileStore, source, sourceFile, destinationFile, parentFile, writableUri), DirectExecutor.INSTANCE);
            // Runs one BatchItemTask per element in list order, each stage chained onto the
            // previous one, and adds each result to the shared collected list through
            // ResultCollector. An empty list returns the empty list at once.
            case 4:
                List list = (List) obj;
                int size = list.size();
                ArrayList collected = new ArrayList(size);
                ListenableFuture resultsFuture = FutureUtils.immediateFuture(collected);
                if (list.isEmpty()) {
                    return resultsFuture;
                }
                Iterator elements = list.iterator();
                Object poolObj;
                while (true) {
                    poolObj = this.target;
                    if (!elements.hasNext()) {
                        break;
                    }
                    Object mediaObj = this.context;
                    Object functionObj = this.input;
                    Object element = elements.next();
                    FutureWrapper chain = Checks.chain(resultsFuture);
                    RegionDecoderPool pool = (RegionDecoderPool) poolObj;
                    BatchItemTask batchItemTask = new BatchItemTask(pool, (MediaItem2) mediaObj, (FutureFunction) functionObj, element, 7);
                    Object poolExecutor = pool.secondary;
                    // Both the task and the collector run on the pool's secondary executor, and
                    // the collector gets the same collected list for every element.
                    resultsFuture = chain.transformAsync(batchItemTask, (Executor) poolExecutor).transform(new ResultCollector(collected, 1), (Executor) poolExecutor);
                }
                Object combinerObj = this.state;
                // After the last stage succeeds, BatchResultTask kind 7 receives the combiner from
                // state and the final future.
                return Checks.whenAllSucceed(resultsFuture).callAsync(new BatchResultTask(combinerObj, resultsFuture, 7), (Executor) ((RegionDecoderPool) poolObj).secondary);
            // Submits a traced ContextQueryTask for the request Uri and the key in state to the
            // extractor's executor; the incoming value is ignored.
            case 5:
                Void noResult = (Void) obj;
                Object keyObj = this.state;
                Object requestUriObj = this.context;
                Object filterBuilderObj = this.input;
                MetadataExtractor metadataExtractor = (MetadataExtractor) this.target;
                MediaFilterBuilder mediaFilterBuilder = (MediaFilterBuilder) filterBuilderObj;
                Uri requestUri = (Uri) requestUriObj;
                String key = (String) keyObj;
                Callable task = TracedCallables.wrap(new ContextQueryTask(metadataExtractor, requestUri, mediaFilterBuilder, key, 3));
                return metadataExtractor.executor.submit(task);
            case 6:
                Void noValue = (Void) obj;
                // An invalid path in state ends the branch with a null-valued future, and nothing
                // is read.
                boolean isValid = PathValidator.isValid((String) this.state);
                Object mediaUriObj = this.context;
                Object extractorObj = this.target;
                if (!isValid) {
                    return ImmediateFuture.NULL;
                }
                Object filterObj = this.input;
                MediaFileMetadata mediaFilter = ((MediaFilterBuilder) filterObj).build();
                // hasDimensions is true only when both the width filter and the height filter are
                // present.
                if (!mediaFilter.widthFilter.isPresent() || !mediaFilter.heightFilter.isPresent()) {
                    hasDimensions = false;
                }
                // Below API 29 a read happens only when a dimension is missing: with width and
                // height both set the branch returns null at once, while width alone reads with
                // hasDimensions false. From API 29 the flag is passed as computed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (hasDimensions) {
                        return ImmediateFuture.NULL;
                    }
                    hasDimensions = false;
                }
                // The trace scope is attached to the submitted future and then closed. If anything
                // in the block throws, the scope is still closed, and any close failure is added
                // as suppressed to the original error.
                TraceScope startTrace = Checks.startTrace(139, "Read from MediaMetadataRetriever");
                ListenableFuture metadataFuture;
                try {
                    AppComponents appComponents = ((MetadataExtractor) extractorObj).logger;
                    appComponents.logDefault(53);
                    metadataFuture = ((MetadataExtractor) extractorObj).executor.submit(TracedCallables.wrap(new MetadataLoadTask((MetadataExtractor) extractorObj, (Uri) mediaUriObj, (MediaFilterBuilder) filterObj, hasDimensions)));
                    Logger.logFailure(metadataFuture, "MediaMetadataDataService: job failed");
                    appComponents.addCallbacks(metadataFuture, 54, 55);
                    startTrace.attach(metadataFuture);
                } catch (Throwable th) {
                    try {
                        startTrace.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                startTrace.close();
                return metadataFuture;
            // Takes the file name from the incoming Optional, or else from the image source, then
            // queries the peer. orElse evaluates its argument first, so generateFileName runs even
            // when a name is present.
            case 7:
                Optional nameOptional = (Optional) obj;
                Object mediaItemObj = this.context;
                Object imageSourceObj = this.state;
                Optional mediaOptional = Optional.of(mediaItemObj);
                String fileName = (String) nameOptional.orElse(((ImageSource) imageSourceObj).generateFileName());
                Object editTypeObj = this.target;
                return ((MediaPeer) this.input).queryMedia(mediaOptional, fileName, (ImageSource) imageSourceObj, true, (EditType) editTypeObj);
            case 8:
                // Parses the Optional's string as a Uri and starts a transfer in "replace" mode;
                // an empty Optional throws from get.
                return ((MediaPeer) this.input).startTransfer(Optional.of(this.context), Uri.parse((String) ((Optional) obj).get()), (ImageSource) this.state, true, true, (EditType) this.target, "replace");
            // Finds an item's Uri. A non-null incoming Uri is returned as is; otherwise MediaStore
            // is queried, pending rows included, for a row matching the volume's relative path and
            // display name.
            case 9:
                Uri existingUri = (Uri) obj;
                if (existingUri != null) {
                    return FutureUtils.immediateFuture(existingUri);
                }
                Object lookupObj = this.context;
                String[] selectionArgs = new String[2];
                ExternalVolume volume = (ExternalVolume) this.input;
                Uri includePending = MediaStore.setIncludePending((Uri) ((Optional) this.state).get());
                selectionArgs[0] = volume.relativePath;
                selectionArgs[1] = volume.displayName;
                ListenableFuture queryAsync = ((AsyncContentResolver) ((AppComponents) this.target).quinary).queryAsync(includePending, "relative_path = ? AND _display_name = ?", selectionArgs);
                ResultMapper2 resultMapper = new ResultMapper2(20);
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                // The query result goes through ResultMapper2, then MediaStoreJobFunction kind 4
                // with the same slots, then MultiStepAsyncFunction kind 2, all on the direct
                // executor.
                FutureWrapper pendingLookup = FutureWrapper.wrap(Checks.transform(queryAsync, resultMapper, directExecutor)).transformAsync(new MediaStoreJobFunction(this.target, this.state, lookupObj, 4, (byte[]) null), directExecutor);
                return pendingLookup.transformAsync(new MultiStepAsyncFunction(2), directExecutor);
            // Builds a metric event for the transmitter when the incoming Boolean is true; false
            // yields a null-valued future.
            case 10:
                if (!((Boolean) obj).booleanValue()) {
                    return ImmediateFuture.NULL;
                }
                Object configObj = this.input;
                Object contextObj = this.context;
                Object transmitterObj = this.target;
                ClearcutConfig clearcutConfig = (ClearcutConfig) configObj;
                String logSourceName = clearcutConfig.logSourceName;
                ClearcutClient clearcutClient;
                // Deidentified and regular configs use separate cached clients, c and b, each
                // created on first use.
                if (clearcutConfig.deidentified) {
                    clearcutClient = ((ClearcutMetricSnapshotTransmitter) transmitterObj).c;
                    if (clearcutClient == null) {
                        // The field is read again under the transmitter's lock, so two threads
                        // that both saw null do not both create a client.
                        synchronized (transmitterObj) {
                            clearcutClient = ((ClearcutMetricSnapshotTransmitter) transmitterObj).c;
                            if (clearcutClient == null) {
                                clearcutClient = ClearcutClient.create((Context) contextObj, logSourceName);
                                ((ClearcutMetricSnapshotTransmitter) transmitterObj).c = clearcutClient;
                            }
                        }
                    }
                } else {
                    clearcutClient = ((ClearcutMetricSnapshotTransmitter) transmitterObj).b;
                    if (clearcutClient == null) {
                        synchronized (transmitterObj) {
                            clearcutClient = ((ClearcutMetricSnapshotTransmitter) transmitterObj).b;
                            if (clearcutClient == null) {
                                List defaultTagList = ClearcutClient.defaultTags;
                                clearcutClient = new ClearcutClientBuilder((Context) contextObj, logSourceName).build();
                                ((ClearcutMetricSnapshotTransmitter) transmitterObj).b = clearcutClient;
                            }
                        }
                    }
                }
                ClearcutEvent newEvent = clearcutClient.newEvent((MetricEvent) this.state);
                ExperimentChecker experimentChecker = ExperimentFlags.INSTANCE.get();
                Context appContext = (Context) contextObj;
                // Metadata is attached only when the experiment check is enabled for this context.
                if (experimentChecker.isEnabled(appContext)) {
                    newEvent.metadata = PrimesUtils.resolve(appContext, ClearcutMetricSnapshotTransmitter.a.get());
                }
                // Cookie, tags, source id and experiments are applied only for configs that are
                // not deidentified.
                if (!clearcutConfig.deidentified) {
                    String zwiebackCookie = clearcutConfig.zwiebackCookie;
                    if (!Checks.isNullOrEmpty(zwiebackCookie)) {
                        // Overriding the cookie on an event whose delegate is deidentified throws
                        // IllegalStateException instead of writing the value.
                        if (!newEvent.delegate.isDeidentified()) {
                            MessageBuilder protoBuilder = newEvent.builder;
                            if (!protoBuilder.message.isMutable()) {
                                protoBuilder.makeMutable();
                            }
                            Settings settings = (Settings) protoBuilder.message;
                            Settings defaultSettings = Settings.DEFAULT_INSTANCE;
                            zwiebackCookie.getClass();
                            settings.mode |= 16777216;
                            settings.label = zwiebackCookie;
                        } else {
                            throw new IllegalStateException("setZwiebackCookieOverride forbidden on deidentified logger");
                        }
                    }
                    Iterator tagIterator = clearcutConfig.tags.iterator();
                    while (tagIterator.hasNext()) {
                        newEvent.addTag((String) tagIterator.next());
                    }
                    // The source id is copied only when bit 8 of the config's bitField is set.
                    if ((clearcutConfig.bitField & 8) != 0) {
                        newEvent.setSourceId(clearcutConfig.sourceId);
                    }
                    List experiments = clearcutConfig.experiments;
                    if (!experiments.isEmpty()) {
                        newEvent.addExperiments(Checks.toImmutable(experiments));
                    }
                }
                return AtomicReferences.wrap(newEvent.build());
            // Continues a fetch only when the earlier fetch result, expected to be complete
            // already, has entries. It then builds the fetcher's context, transforms it with
            // AccountNameFilter for the config's account, and passes the result to a kind-12
            // instance carrying the same account, config, fetcher and result.
            case 11:
                Void voidInput = (Void) obj;
                FetchResult fetchResult = (FetchResult) FutureUtils.getDone((Future) this.target);
                if (fetchResult.entries.isEmpty()) {
                    return ImmediateFuture.NULL;
                }
                Object accountObj = this.state;
                ConfigHolder configHolder = (ConfigHolder) this.input;
                Fetcher fetcher = (Fetcher) this.context;
                String accountName = configHolder.accountName;
                FutureWrapper wrapper = FutureWrapper.of(ContextProvider.forContext(fetcher).build());
                FutureWrapper filtered = FutureWrapper.of(FutureTransforms.transform(wrapper, new AccountNameFilter(accountName, 12), fetcher.getExecutor()));
                return FutureTransforms.transformAsync(filtered, new MediaTransferTask((String) accountObj, configHolder, fetcher, fetchResult, 12), fetcher.getExecutor());
            // Fetches the entries only when the incoming account equals the expected account in
            // state and no static listener claims the pair; otherwise it yields a null-valued
            // future.
            case 12:
                String currentAccount = (String) obj;
                Object expectedAccount = this.state;
                if (!currentAccount.equals(expectedAccount)) {
                    return ImmediateFuture.NULL;
                }
                ToolbarNavigationCallback toolbarNavigationCallback = FetchOverride.listener;
                if (toolbarNavigationCallback != null && toolbarNavigationCallback.shouldHandle(((ConfigHolder) this.input).accountName, (String) expectedAccount)) {
                    return ImmediateFuture.NULL;
                }
                return ((Fetcher) this.context).getHandler().fetch(((FetchResult) this.target).entries);
            // Handles a timeout for any other kind. If the pending future in input is still
            // running, the exception gets the trace's stack trace and is recorded and finished
            // against the trace when one exists, and cancellation is propagated from state to the
            // pending future. The target future is returned either way.
            default:
                TimeoutException timeoutException = (TimeoutException) obj;
                Object pendingObj = this.input;
                int level = Timeouts.level;
                if (!((ListenableFuture) pendingObj).isDone()) {
                    Object traceObj = this.context;
                    if (traceObj != null) {
                        timeoutException.setStackTrace(Timeouts.stackTraceOf((TimeoutTrace) traceObj, null));
                        Timeouts.recordTimeout((TimeoutTrace) traceObj, timeoutException);
                        Timeouts.finish((TimeoutTrace) traceObj, timeoutException);
                    }
                    FutureUtils.propagateCancel((ListenableFuture) this.state, (Future) pendingObj);
                }
                return (ListenableFuture) this.target;
        }
    }
}
