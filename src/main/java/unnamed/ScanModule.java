package unnamed;

// What a media scan step queries: the stored-media task and the unprocessed-media query.
public final class ScanModule {
    public final Object resources;
    public final Object sqlHelper;

    public ScanModule(Object resources, SqlHelper sqlHelper) {
        this.resources = resources;
        this.sqlHelper = sqlHelper;
    }
}
