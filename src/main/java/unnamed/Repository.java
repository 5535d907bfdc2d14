package unnamed;

// Stores media records: an update writes the record and completes when it is stored.
public interface Repository {
    ListenableFuture updateRecord(MediaRecord record);
}
