package unnamed;

// A reference to a data store, handed out before the store itself is opened.
public final class StoreRef {
    public final Object store;

    public StoreRef(DataStore store) {
        this.store = store;
    }

    // The store's current value.
    public ListenableFuture read() {
        return ((DataStore) this.store).read();
    }
}
