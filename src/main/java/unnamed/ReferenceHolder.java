package unnamed;

public final class ReferenceHolder implements akr {
    private final Object value;
    public MediaTimeline info;

    public ReferenceHolder(Object value, aqp source) {
        this.value = value;
        // info is read from source.g once, so later changes to source are not seen here.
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
