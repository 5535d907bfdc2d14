package unnamed;

// A query job's database and its numeric parameter (a limit or a time bound).
public final class QueryJobModule {
    public final Object database;
    public final long queryParam;

    public QueryJobModule(Object database, long queryParam) {
        this.database = database;
        this.queryParam = queryParam;
    }
}
