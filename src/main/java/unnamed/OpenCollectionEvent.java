package unnamed;

// Sent up from the Folders screen's buttons: open the favourites (1) or the trash (2).
public final class OpenCollectionEvent implements UiEvent {
    public static final int FAVOURITES = 1;
    public static final int TRASH = 2;

    public final int target;

    public OpenCollectionEvent(int target) {
        this.target = target;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OpenCollectionEvent && ((OpenCollectionEvent) o).target == target;
    }

    @Override
    public int hashCode() {
        return target;
    }
}
