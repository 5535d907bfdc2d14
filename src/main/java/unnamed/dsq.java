package unnamed;

// A query of the media table: its statement and arguments, ready for RegionDecoderPool.queryOne.
public final class dsq {
    public final SqlHelper query;

    public dsq(SqlHelper query) {
        this.query = query;
    }
}
