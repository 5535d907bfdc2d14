package unnamed;

// A query of the media table: its statement and arguments, ready for RegionDecoderPool.queryOne.
public final class MediaTableQuery {
    public final SqlHelper query;

    public MediaTableQuery(SqlHelper query) {
        this.query = query;
    }
}
