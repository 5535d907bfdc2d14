package unnamed;

// The trailing entry of a photo list (a media placeholder slot); only getTrailer answers.
public final class TrailerListItem extends OneKindListItem {
    private final FooterType trailer;

    public TrailerListItem(FooterType trailer) {
        super("trailer", trailer);
        this.trailer = trailer;
    }

    @Override
    public ItemType getType() {
        return ItemType.MEDIA_PLACEHOLDER;
    }

    @Override
    public FooterType getTrailer() {
        return trailer;
    }
}
