package unnamed;

import java.util.List;

// The entry of one photo or video in a photo list; like every ListItem only the accessor of its type answers.
public final class MediaListItem extends ListItem {
    private final MediaItem2 item;

    public MediaListItem(MediaItem2 item) {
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

    private UnsupportedOperationException wrongKind() {
        return new UnsupportedOperationException(getType().toString());
    }

    @Override
    public List getItems() {
        throw wrongKind();
    }

    @Override
    public DateHeaderInfo getCategory() {
        throw wrongKind();
    }

    @Override
    public FooterType getFooter() {
        throw wrongKind();
    }

    @Override
    public Integer getIndex() {
        throw wrongKind();
    }

    @Override
    public FooterType getTrailer() {
        throw wrongKind();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaListItem && ((MediaListItem) o).item.equals(item);
    }

    @Override
    public int hashCode() {
        return item.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "ListItem{media=" + item + "}";
    }
}
