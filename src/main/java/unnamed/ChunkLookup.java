package unnamed;

import java.util.List;

// One chunk (at most 999 ids) of a lookup of media table ids, run after the previous chunk.
public final class ChunkLookup implements AsyncFunction<Object, Object> {
    private final RecordStore store;
    private final List ids;

    public ChunkLookup(Object store, List ids, int kind) {
        this.store = (RecordStore) store;
        this.ids = ids;
    }

    @Override
    public ListenableFuture<Object> apply(Object previousResult) {
        return store.queryIds(ids);
    }
}
