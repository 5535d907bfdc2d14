/*
 * Serves the category grid's data under a fixed key: fetchDismissedOnboarding resets the cached
 * holder and chains a data-store read into it, while getState reports a snapshot built from
 * whatever holder is cached. Both touch cachedState only inside the lock.
 */
package unnamed;

import j$.time.Instant;
import j$.util.Optional;

public final class CategoryPhotoGridFragmentDataService implements VolumeDataSource {
    /**
     * Guards cachedState between fetches and state reads.
     */
    public final Object lock;
    final RegionDecoderPool serviceHolder;
    private OnboardingHolder cachedState;

    public CategoryPhotoGridFragmentDataService(RegionDecoderPool serviceHolder) {
        this.serviceHolder = serviceHolder;
        this.lock = new Object();
        this.cachedState = null;
    }

    @Override
    public final Object getKey() {
        return "CATEGORY_PHOTO_GRID_FRAGMENT_DATA_SERVICE_KEY";
    }

    @Override
    public final AsyncResult getState() {
        synchronized (this.lock) {
            OnboardingHolder onboardingHolder = this.cachedState;
            if (onboardingHolder == null) {
                // Before the first fetch there is no holder, so the state is the EMPTY snapshot.
                return new AsyncResult(Futures.immediateFuture(DataSnapshot.EMPTY));
            }
            // The snapshot wraps the holder's current value and is stamped with the time of the
            // read, not of the fetch.
            return new AsyncResult(Futures.immediateFuture(DataSnapshot.createSnapshot(new DismissedState(onboardingHolder.value), Instant.now())));
        }
    }

    @Override
    public final ListenableFuture fetchDismissedOnboarding() {
        ListenableFuture transformAsync;
        synchronized (this.lock) {
            // The holder is replaced before the flag check, so even when the fetch is skipped
            // getState stops returning EMPTY afterwards.
            this.cachedState = new OnboardingHolder((byte[]) null, (byte[]) null, (byte[]) null);
            RegionDecoderPool regionDecoderPool = this.serviceHolder;
            // Without the flag the fetch is skipped and no failure logging is attached
            if (!((BuildTypeFlags) regionDecoderPool.secondary).isEnabled()) {
                return ImmediateFuture.NULL_FUTURE;
            }
            // The freshly created holder is handed to the SwitchTask step of the chain.
            OnboardingHolder onboardingHolder = this.cachedState;
            TraceScope beginSpan = Checks.startTrace(16, "Get if user has dismissed category onboarding dialog");
            try {
                // Read, then ResultExtractor(1), then SwitchTask, each run on the completing
                // thread via DirectExecutor; the trace span is attached to the final future.
                transformAsync = Checks.chain(Checks.chain(((FileLocator) regionDecoderPool.primary).dataStore.read(), new ResultExtractor(1), DirectExecutor.INSTANCE), new SwitchTask(this, onboardingHolder, 1, null), DirectExecutor.INSTANCE);
                beginSpan.attach(transformAsync);
            } catch (Throwable th) {
                // On failure the span is still closed; a second error from closing is kept as
                // suppressed and the first is rethrown.
                try {
                    beginSpan.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            beginSpan.close();
        }
        // Failure logging is attached outside the lock, to the same future that is returned.
        Logger.logFailure(transformAsync, "CategoryPhotoGridFragmentDataService: Failed to fetch dismissed category onboarding.");
        return transformAsync;
    }
}
