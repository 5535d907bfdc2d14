/*
 * Runs one of two workspec UPDATE statements, chosen by constructor, binding a timestamp and a
 * work-spec id, and always closes the statement. A case index of 0 returns VoidResult; any other
 * value returns the changed-row count.
 */
package unnamed;

public final class WorkSpecTimestampUpdate implements DbStep {
    private final int caseIndex;
    public final String workSpecId;
    public final long enqueueTime;
    public final String sql;

    public WorkSpecTimestampUpdate(long enqueueTime, String workSpecId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sql = "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
        this.enqueueTime = enqueueTime;
        this.workSpecId = workSpecId;
    }

    /**
     * The byte array only selects this overload, which writes schedule_requested_at instead of
     * last_enqueue_time.
     */
    public WorkSpecTimestampUpdate(long enqueueTime, String workSpecId, int caseIndex, byte[] ignored) {
        this.caseIndex = caseIndex;
        this.sql = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
        this.enqueueTime = enqueueTime;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object dbObj) {
        if (caseIndex != 0) {
            DbConnection db = (DbConnection) dbObj;
            db.getClass();
            DbStatement stmt = db.prepare(sql);
            String workSpecId = this.workSpecId;
            long enqueueTime = this.enqueueTime;
            try {
                // Placeholders bind in SQL order: the time first, then the id.
                stmt.bindLong(1, enqueueTime);
                stmt.bindText(2, workSpecId);
                stmt.step();
                // The count is read before finally closes the statement; an id matching no row
                // gives 0.
                return ContextHelper.changedRowCount(db);
            } finally {
                stmt.close();
            }
        }
        DbConnection db = (DbConnection) dbObj;
        db.getClass();
        DbStatement stmt = db.prepare(sql);
        String workSpecId = this.workSpecId;
        long enqueueTime = this.enqueueTime;
        try {
            stmt.bindLong(1, enqueueTime);
            stmt.bindText(2, workSpecId);
            stmt.step();
            return VoidResult.INSTANCE;
        } finally {
            stmt.close();
        }
    }
}
