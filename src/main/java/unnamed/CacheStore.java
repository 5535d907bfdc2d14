package unnamed;

// Where loaded config records are kept by key, with or without their raw bytes.
public interface CacheStore {
    ListenableFuture saveRecord(String key, MediaRecord record);

    ListenableFuture saveRecordWithBytes(String key, MediaRecord record, byte[] bytes);
}
