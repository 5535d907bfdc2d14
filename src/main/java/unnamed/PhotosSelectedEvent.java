package unnamed;


// Event: the user picked these photos.
public final class PhotosSelectedEvent implements UiEvent {
    private final ItemSet selection;

    public PhotosSelectedEvent(ItemSet selection) {
        this.selection = selection;
    }

    public ItemSet getSelection() {
        return selection;
    }
}
