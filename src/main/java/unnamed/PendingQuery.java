package unnamed;

// The query of the rows a batch job still has to process: build gives its finished SQL, fetchAll
// runs it on the database and maps the rows.
public final class PendingQuery {
    private final RegionDecoderPool database;
    private final SqlHelper query;
    private final DataList rowMapper;

    public PendingQuery(RegionDecoderPool database, SqlHelper query, DataList rowMapper) {
        this.database = database;
        this.query = query;
        this.rowMapper = rowMapper;
    }

    public SqlHelper build() {
        return query.toQuery();
    }

    public ListenableFuture fetchAll() {
        return database.queryOne(build(), rowMapper);
    }
}
