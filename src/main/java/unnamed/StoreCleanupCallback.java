package unnamed;

// Releases the face cluster store once a clustering run has ended, whether it succeeded or failed.
public final class StoreCleanupCallback implements FutureCallback {
    public final Object store;

    public StoreCleanupCallback(Object store, int kind) {
        this.store = store;
    }

    @Override
    public void onSuccess(Object result) {
        ((FaceClusterStore) store).release();
    }

    @Override
    public void onFailure(Throwable t) {
        ((FaceClusterStore) store).release();
    }
}
