package unnamed;

// The ids a restore runs over (kind 4: trash items to restore).
public final class QueryPlan {
    public final MediaIdList ids;
    private final int kind;

    public QueryPlan(MediaIdList ids, int kind) {
        this.ids = ids;
        this.kind = kind;
    }
}
