package unnamed;

// One thumbnail of the one-up strip: the item it shows and whether it is the selected one.
public final class ThumbnailItem {
    public final MediaItem2 media;
    public final boolean selected;

    public ThumbnailItem(MediaItem2 media, boolean selected) {
        this.media = media;
        this.selected = selected;
    }
}
