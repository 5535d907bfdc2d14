package unnamed;

// A write on table pt: kind 1 prunes rows whose ft key is gone and clears flags of rows with
// no live media; kind 0 deletes every row.
public final class PtTask implements DatabaseOperation {
    private final int kind;

    public PtTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(SqlHelper database) throws InterruptedException {
        if (kind == 1) {
            ResourceHub.prunePt(database);
        } else {
            ResourceHub.deleteAllPt(database);
        }
    }
}
