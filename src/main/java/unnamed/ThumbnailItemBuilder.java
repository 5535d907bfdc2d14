package unnamed;

// A copy of a strip thumbnail with its selection changed.
public final class ThumbnailItemBuilder {
    private final MediaItem2 media;
    private boolean selected;

    public ThumbnailItemBuilder(ThumbnailItem from) {
        this.media = from.media;
        this.selected = from.selected;
    }

    public ThumbnailItemBuilder setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public ThumbnailItem build() {
        return new ThumbnailItem(this.media, this.selected);
    }
}
