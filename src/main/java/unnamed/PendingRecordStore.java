package unnamed;

// The store of the share-target app records.
public final class PendingRecordStore {
    public static final StoreHandle HANDLE = new StoreHandle("pending_records.pb");

    private PendingRecordStore() {
    }
}
