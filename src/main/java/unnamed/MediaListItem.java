package unnamed;

// The entry of one photo or video in a photo list; like every ListItem only the accessor of its type answers.
public final class MediaListItem extends OneKindListItem {
    private final MediaItem2 item;

    public MediaListItem(MediaItem2 item) {
        super("media", item);
        this.item = item;
    }

    @Override
    public ItemType getType() {
        return ItemType.MEDIA;
    }

    @Override
    public MediaItem2 getItem() {
        return item;
    }

    // kind 1: a single media entry
    public final int getKind() {
        return 1;
    }

    public final MediaItem2 getMedia() {
        return item;
    }
}
