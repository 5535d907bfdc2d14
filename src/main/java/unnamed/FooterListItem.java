package unnamed;

import java.util.List;

// The footer entry of a photo list; like every ListItem only the accessor of its type answers.
public final class FooterListItem extends ListItem {
    private final FooterType footer;

    public FooterListItem(FooterType footer) {
        this.footer = footer;
    }

    @Override
    public ItemType getType() {
        return ItemType.DATE_HEADER_PLACEHOLDER;
    }

    @Override
    public FooterType getFooter() {
        return footer;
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
    public Integer getIndex() {
        throw wrongKind();
    }

    @Override
    public MediaItem2 getItem() {
        throw wrongKind();
    }

    @Override
    public FooterType getTrailer() {
        throw wrongKind();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FooterListItem && ((FooterListItem) o).footer.equals(footer);
    }

    @Override
    public int hashCode() {
        return footer.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "ListItem{footer=" + footer + "}";
    }
}
