package unnamed;

// Asks the photo grid to make a collage of the chosen photos (2 to 9).
public final class CollageRequest implements UiEvent {
    private final ItemSet mediaSet;

    public CollageRequest(ItemSet mediaSet) {
        if (mediaSet == null) {
            throw new NullPointerException("Null mediaSet");
        }
        this.mediaSet = mediaSet;
    }

    public final ItemSet getMediaSet() {
        return mediaSet;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CollageRequest && ((CollageRequest) o).mediaSet.equals(mediaSet);
    }

    @Override
    public int hashCode() {
        return mediaSet.hashCode();
    }
}
