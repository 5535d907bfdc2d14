/*
 * Loads the data for a one-up view and serves it as snapshots. Under lock, startLoad cancels the
 * previous load, installs a fresh OneUpFragmentData as currentState, and starts the load picked by
 * the factory's RequestType, handing this service to the chained steps. snapshot reads
 * currentState, returning EMPTY before any load or after the pending one was cancelled. Every
 * future hangs off the repository's service form, and failures go to DataServiceFailureCallback on
 * its executor.
 */
package unnamed;

import android.net.Uri;

import j$.time.Instant;
import j$.util.Optional;

import java.util.concurrent.Executor;

public final class OneUpFragmentDataService implements VolumeDataSource {
    public final Object lock;
    public final MediaStoreRepository repository;
    public OneUpFragmentData currentState;
    /**
     * Starts as a completed null future, so the first startLoad has nothing to cancel; every
     * startLoad replaces it.
     */
    ListenableFuture pendingLoad;
    public final LoadRequestFactory requestFactory;

    public OneUpFragmentDataService(MediaStoreRepository mediaStoreRepository, LoadRequestFactory loadRequestFactory) {
        repository = mediaStoreRepository;
        lock = new Object();
        currentState = null;
        pendingLoad = Futures.immediateFuture(null);
        requestFactory = loadRequestFactory;
    }

    /**
     * Picks a starting value: the request's start key if present, else one derived from the end
     * key's intent, else MediaFilter's default instance. A non-zero batch size then passes it
     * through ValueMapper, and DelegatingAsyncTask converts it before SwitchTask receives it along
     * with the request.
     */
    private final ListenableFuture createLoadFuture(Optional optional, SortedRequest sortedRequest) {
        // An empty Optional gives 0, which skips the ValueMapper step. FULL_LOAD passes empty, and
        // PARTIAL_LOAD passes the repository's batch size.
        int intValue = ((Integer) optional.orElse(0)).intValue();
        GeneratedMessage defaultResult = MediaFilter.defaultInstance;
        ListenableFuture resultFuture = Futures.immediateFuture(defaultResult);
        MediaRequestData mediaRequestData = (MediaRequestData) sortedRequest;
        Optional preloaded = mediaRequestData.getStartKey();
        MediaStoreRepository mediaStoreRepository = repository;
        Object obj = mediaStoreRepository.gateway;
        if (preloaded.isPresent()) {
            resultFuture = Futures.immediateFuture(preloaded.get());
        } else {
            Optional intentOptional = mediaRequestData.getEndKey();
            if (intentOptional.isPresent()) {
                TrimSettings trimSettings = (TrimSettings) intentOptional.get();
                AppComponents appComponents = (AppComponents) obj;
                // When the file locator is valid, the trim settings become a media record
                // directly. Otherwise the action string in description_ decides, and an action
                // that is neither a review action nor VIEW keeps the default.
                if (((FileLocator) appComponents.tertiary).isValid()) {
                    resultFuture = Futures.immediateFuture(AppComponents.buildMediaRecord(trimSettings));
                } else {
                    String str = trimSettings.description_;
                    if (EditorHelper.isReviewAction(str)) {
                        // copyOnWrite on an immutable instance makes the builder edit a copy, so
                        // the shared default MediaFilter keeps its values.
                        MessageBuilder builder = defaultResult.newBuilder();
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWrite();
                        }
                        MediaFilter result = (MediaFilter) builder.instance;
                        result.kind = 5;
                        result.payload = true;
                        if (!builder.instance.isMutable()) {
                            builder.copyOnWrite();
                        }
                        MediaFilter.applyDefaults((MediaFilter) builder.instance);
                        resultFuture = Futures.immediateFuture((MediaFilter) builder.build());
                    } else if ("android.intent.action.VIEW".equals(str)) {
                        Uri parse = Uri.parse(trimSettings.title_);
                        // title_ is parsed as the uri. A media-store uri is queried for its
                        // bucket_id, and any other uri yields an empty Optional; either result
                        // then goes through ResultTransform.
                        ListenableFuture bucketFuture = parse != null && MediaUris.isMediaStoreUri(parse) ? ((AsyncContentResolver) appComponents.quinary).query(parse, new String[]{"bucket_id"}, null).transform(Callables.wrapFunction(new ResultCounter(5)), (Executor) appComponents.quaternary).toFuture() : Futures.immediateFuture(Optional.empty());
                        resultFuture = Checks.transform(bucketFuture, new ResultTransform(2), DirectExecutor.INSTANCE);
                    }
                }
            }
        }
        if (intValue != 0) {
            resultFuture = Checks.transform(resultFuture, new ValueMapper(intValue, 2), DirectExecutor.INSTANCE);
        }
        // The conversion runs directly on the completing thread, while SwitchTask and the failure
        // callback run on initialized, the repository's executor in this form.
        FutureWrapper loadFuture = FutureWrapper.from(resultFuture).transform(new DelegatingAsyncTask(obj, 10), DirectExecutor.INSTANCE).transformAsync(new
                SwitchTask(this, sortedRequest, 15), (Executor) mediaStoreRepository.initialized);
        loadFuture.addCallback(new DataServiceFailureCallback(this), (Executor) mediaStoreRepository.initialized);
        return loadFuture;
    }

    private final ListenableFuture createCheckFuture() {
        MediaStoreRepository repository = this.repository;
        // Runs the check from the MediaChecker provider and passes its result, with this service,
        // to DispatchFunction2 on the completing thread.
        FutureWrapper checkFuture = FutureWrapper.from(((MediaChecker) ((ComponentProvider2) repository.deletionInProgress).get()).check()).transformAsync(new
                DispatchFunction2(this, 8), DirectExecutor.INSTANCE);
        checkFuture.addCallback(new DataServiceFailureCallback(this), (Executor) repository.initialized);
        return checkFuture;
    }

    private final void scheduleRefresh(Optional optional) {
        // A refresh is requested only when the end key is present and its bitField0_ has the 8 bit
        // set; otherwise nothing is scheduled.
        if (optional.isPresent() && (((TrimSettings) optional.get()).bitField0_ & 8) != 0) {
            ((DelayedRefreshScheduler) ((ComponentProvider2) repository.stateStore).get()).requestRefresh();
        }
    }

    @Override
    public final AsyncResult snapshot() {
        // Taking the same lock as startLoad means a snapshot never sees a half-built state.
        synchronized (this.lock) {
            if (currentState != null) {
                if (pendingLoad.isCancelled()) {
                    return new AsyncResult(Futures.immediateFuture(DataSnapshot.EMPTY));
                }
                OneUpFragmentData oneUpFragmentData = currentState;
                // A snapshot is built only when initBits is exactly 3 and requestType is present;
                // it copies the current fields and stamps them with the current time.
                if (!(oneUpFragmentData.initBits != 3 || oneUpFragmentData.requestType == null)) {
                    return new AsyncResult(Futures.immediateFuture(DataSnapshot.createSnapshot(new
                            MediaRequestParams(oneUpFragmentData.items, oneUpFragmentData.failure, oneUpFragmentData.requestFailed, oneUpFragmentData.requestType,
                            oneUpFragmentData.firstItemLoaded), Instant.now())));
                }
                // The message lists every missing property. For example, initBits 1 with
                // requestType set yields "Missing required properties: firstItemLoaded".
                StringBuilder stringBuilder = new StringBuilder();
                if ((oneUpFragmentData.initBits & 1) == 0) {
                    stringBuilder.append(" requestFailed");
                }
                if (oneUpFragmentData.requestType == null) {
                    stringBuilder.append(" requestType");
                }
                if ((oneUpFragmentData.initBits & 2) == 0) {
                    stringBuilder.append(" firstItemLoaded");
                }
                throw new IllegalStateException("Missing required properties:".concat(String.valueOf(stringBuilder))
                );
            }
            return new AsyncResult(Futures.immediateFuture(DataSnapshot.EMPTY));
        }
    }

    @Override
    public final ListenableFuture startLoad() {
        ListenableFuture listenableFuture;
        synchronized (this.lock) {
            // Cancels the previous load, interrupting it if it is running, before its state is
            // replaced.
            pendingLoad.cancel(true);
            OneUpFragmentData oneUpFragmentData = new OneUpFragmentData();
            oneUpFragmentData.setRequestFailed(false);
            oneUpFragmentData.setFirstItemLoaded(false);
            LoadRequestFactory loadRequestFactory = requestFactory;
            RequestType requestType = loadRequestFactory.getRequestType();
            // A null type throws before currentState changes, so the old state stays but snapshot
            // returns EMPTY, because pendingLoad was already cancelled.
            if (requestType == null) {
                throw new NullPointerException("Null requestType");
            }
            oneUpFragmentData.requestType = requestType;
            MediaStoreRepository mediaStoreRepository = repository;
            Object loader = mediaStoreRepository.deleteHelper;
            // firstItemLoaded starts out as whether the loader is already ready.
            oneUpFragmentData.setFirstItemLoaded(((MediaLoader) loader).isReady());
            currentState = oneUpFragmentData;
            MediaRequestBase mediaRequestBase;
            MediaItem2 video;
            switch (loadRequestFactory.getRequestType()) {
                case SINGLE_MEDIA:
                    if (((MediaLoader) loader).isReady()) {
                        mediaRequestBase = requestFactory.getMediaRequest();
                        // The cast assumes the request came from MediaRequestBuilder.build, which
                        // returns a SingleMediaSource.
                        video = ((SingleMediaSource) mediaRequestBase).media;
                        // Already complete or not backed by a content uri: use the item as is.
                        if ((video.flags & 64) != 0 || (video.flags & 2) == 0) {
                            // The thread already holds lock, and Java monitors are reentrant, so
                            // this nested block does not block.
                            synchronized (lock) {
                                currentState.setItems(BlobSet.of(video));
                            }
                            listenableFuture = Futures.immediateFuture(video);
                        } else {
                            Uri uri = Uri.parse(video.uri);
                            // Otherwise the item's uri is loaded through taskRunner, and
                            // BatchJobFunction receives the result together with the item on the
                            // repository executor.
                            FutureWrapper loadFuture = FutureWrapper.from(((RegionDecoderPool) mediaStoreRepository.taskRunner).loadByUri(uri)).transform(new BatchJobFunction(this, video, 14, null), (Executor) mediaStoreRepository.initialized);
                            loadFuture.addCallback(new DataServiceFailureCallback(this), (Executor) mediaStoreRepository.initialized);
                            listenableFuture = loadFuture;
                        }
                        pendingLoad = listenableFuture;
                        break;
                    }
                    // When the loader is not ready, SINGLE_MEDIA starts nothing and leaves a
                    // completed null future.
                    pendingLoad = Futures.immediateFuture(null);
                    break;
                case INITIAL_MEDIA:
                    // Replaces the readiness value set above with false.
                    currentState.setFirstItemLoaded(false);
                    TrimSettings intent = ((ExternalIntentMedia) requestFactory.getExternalIntentRequest()).intent;
                    // The intent from the external request is resolved by the repository's
                    // FileLocator, and its result goes to DispatchFunction2 on the completing
                    // thread.
                    FutureWrapper intentFuture = FutureWrapper.from(((FileLocator) mediaStoreRepository.executor).load(intent)).transformAsync(new DispatchFunction2(this, 7), DirectExecutor.INSTANCE);
                    intentFuture.addCallback(new DataServiceFailureCallback(this), (Executor) mediaStoreRepository.initialized);
                    pendingLoad = intentFuture;
                    break;
                case PARTIAL_LOAD:
                    // Uses the fallback request with the repository's batch size, and requests the
                    // refresh before building the futures; FULL_LOAD requests it afterwards.
                    scheduleRefresh(((MediaRequestData) requestFactory.getSortedFallbackRequest()).getEndKey());
                    pendingLoad = Futures.combine(createLoadFuture(Optional.of(((BatchSizeProvider) mediaStoreRepository.handlerRegistry).getBatchSize()), requestFactory.getSortedFallbackRequest()),
                            createCheckFuture());
                    break;
                case FULL_LOAD:
                    pendingLoad = Futures.combine(createLoadFuture(Optional.empty(), requestFactory.getSortedRequest()), createCheckFuture
                            ());
                    scheduleRefresh(((MediaRequestData) requestFactory.getSortedRequest()).getEndKey());
                    break;
            }
            listenableFuture = pendingLoad;
        }
        return listenableFuture;
    }

    @Override
    public final Object getServiceKeys() {
        // Returns the four keys this service answers to.
        return ViewModelFactories.setOf("ONE_UP_FRAGMENT_DATA_SERVICE_KEY", "MEDIA_DATA_SERVICE_KEY", "FIRST_LOAD_NOTIFIER_KEY", "DEVICE_FOLDERS_DATA_SERVICE_KEY");
    }

    /**
     * Logs with the throwable when one is given and as a plain message otherwise; both forms
     * include the current request type.
     */
    public final void logFailure(Optional optional) {
        if (optional.isPresent()) {
            Object[] args = new Object[]{requestFactory.getRequestType()};
            Logger.logError((Throwable) optional.get(), "OneUpFragmentDataService: Failure for request type: %s", args);
            return;
        }
        Logger.logMessage("OneUpFragmentDataService: Failure for request type: %s", requestFactory.getRequestType());
    }
}
