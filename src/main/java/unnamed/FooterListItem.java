package unnamed;

// The footer entry of a photo list; like every ListItem only the accessor of its type answers.
public final class FooterListItem extends OneKindListItem {
    private final FooterType footer;

    public FooterListItem(FooterType footer) {
        super("footer", footer);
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
}
