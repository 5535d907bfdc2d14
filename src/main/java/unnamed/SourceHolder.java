package unnamed;

// One entry of the player's playlist: the media source, a uid that names it in the timeline,
// and whether it is prepared only when first played.
public final class SourceHolder {
    public final BaseMediaSource source;
    public final Object uid = new Object();
    public final boolean lazyPreparation;

    public SourceHolder(BaseMediaSource source, boolean lazyPreparation) {
        this.source = source;
        this.lazyPreparation = lazyPreparation;
    }
}
