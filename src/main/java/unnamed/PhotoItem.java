package unnamed;

// A request for the photo grid's items: the media query.
public final class PhotoItem {
    public final MediaFeature query;

    public PhotoItem(MediaFeature query) {
        this.query = query;
    }
}
