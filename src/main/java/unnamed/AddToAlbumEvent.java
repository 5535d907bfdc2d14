package unnamed;

// Sent to the host when the user picked photos to add to a folder; carries the chosen media.
public final class AddToAlbumEvent implements UiEvent {
    public final ItemSet items;

    public AddToAlbumEvent(ItemSet items) {
        if (items == null) {
            throw new NullPointerException("Null items");
        }
        this.items = items;
    }

    public final ItemSet getItems() {
        return items;
    }
}
