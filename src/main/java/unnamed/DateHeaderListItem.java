package unnamed;

// The date header entry of a photo list; like every ListItem only the accessor of its type answers.
public final class DateHeaderListItem extends OneKindListItem {
    private final DateHeaderInfo header;

    public DateHeaderListItem(DateHeaderInfo header) {
        super("dateHeader", header.key);
        this.header = header;
    }

    @Override
    public ItemType getType() {
        return ItemType.DATE_HEADER;
    }

    @Override
    public DateHeaderInfo getCategory() {
        return header;
    }
}
