package unnamed;

// One stored entry of a keyed table: its key and value; a tombstone marks a deleted key.
public class Entry {
    public final String key;
    public final Object value;
    private final boolean tombstone;

    public Entry(String key, Object value, boolean tombstone) {
        this.key = key;
        this.value = value;
        this.tombstone = tombstone;
    }

    public boolean isTombstone() {
        return tombstone;
    }
}
