package unnamed;

// A data service source: its cache key, its current value (as a snapshot future) and a fresh load.
// Implementers name these differently; each group's defaults lead to the one that is implemented.
public interface VolumeDataSource extends SubscribableSource {
    default Object getKey() {
        return getServiceKeys();
    }

    default Object getServiceKeys() {
        return getKey();
    }

    default AsyncResult getState() {
        return snapshot();
    }

    default AsyncResult snapshot() {
        return getVolumes();
    }

    default AsyncResult getVolumes() {
        return getState();
    }

    // A subscription loads the data fresh.
    @Override
    default ListenableFuture load() {
        return startLoad();
    }

    default ListenableFuture fetch() {
        return loadData();
    }

    default ListenableFuture loadData() {
        return startLoad();
    }

    default ListenableFuture startLoad() {
        return loadVolumes();
    }

    default ListenableFuture loadVolumes() {
        return fetchDismissedOnboarding();
    }

    default ListenableFuture fetchDismissedOnboarding() {
        return fetch();
    }
}
