package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// The kind of an account sync, by its stored id; one instance per id.
public final class SyncType {
    private static final ConcurrentHashMap<Integer, SyncType> BY_ID = new ConcurrentHashMap<>();

    public final int id;

    private SyncType(int id) {
        this.id = id;
    }

    public static SyncType fromId(int id) {
        return BY_ID.computeIfAbsent(id, SyncType::new);
    }

    @Override
    public String toString() {
        return "SyncType(" + id + ")";
    }
}
