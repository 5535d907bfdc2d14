/*
 * Pairs a fixed value with the timeline the given source held in g at construction. A later
 * reassignment of source.g is not seen, because info keeps the reference read here.
 */
package unnamed;

public final class ReferenceHolder implements MediaSourceInfoHolder {
    private final Object value;
    public MediaTimeline info;

    public ReferenceHolder(Object value, BaseMediaSource source) {
        this.value = value;
        this.info = source.g;
    }

    @Override
    public final MediaTimeline a() {
        return this.info;
    }

    @Override
    public final Object b() {
        return this.value;
    }
}
