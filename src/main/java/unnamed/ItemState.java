package unnamed;

// The sync state of one item: the extra time after a due sync in which the item still counts
// (-1: always).
public final class ItemState {
    public final long windowMillis;

    public ItemState(long windowMillis) {
        this.windowMillis = windowMillis;
    }
}
