package unnamed;

// One entry of the player's playlist: the media source, a uid that names it in the timeline,
// and whether it is prepared only when first played.
public final class SourceHolder {
    public final aqp source;
    public final Object uid = new Object();
    public final boolean lazyPreparation;

    public SourceHolder(aqp source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
    }
}
