package unnamed;

// The pending-media and unprocessed-media queries: their stores and the query parameter.
public final class MediaQueryModule {
    public final Object mediaStore;
    public final Object sqlStore;
    public final Object queryParam;

    public MediaQueryModule(Object mediaStore, Object sqlStore, Object queryParam) {
        this.mediaStore = mediaStore;
        this.sqlStore = sqlStore;
        this.queryParam = queryParam;
    }
}
