package unnamed;

import java.util.Iterator;
import java.util.List;

// Finishes a move to the trash: the listed media rows become TRASHED and expire a retention
// period after the given time (column al, which the trash cleanup job compares with now).
public final class BatchTask implements DatabaseOperation {
    private final long trashedAtMillis;
    private final MediaIdList batch;

    public BatchTask(long trashedAtMillis, MediaIdList batch) {
        this.trashedAtMillis = trashedAtMillis;
        this.batch = batch;
    }

    @Override
    public void apply(SqlHelper database) throws InterruptedException {
        if (batch == null) {
            return;
        }
        // Two arguments besides the ids, so the chunks stay under SQLite's 999 limit.
        Iterator chunks = CommonUtil.partition(batch.ids, 997).iterator();
        while (chunks.hasNext()) {
            List chunk = (List) chunks.next();
            SqlHelper update = new SqlHelper((int[]) null);
            update.appendSql("UPDATE mt");
            update.appendSql(" SET am = ?, ");
            update.addLongArg((long) MediaStatus.TRASHED.code);
            update.appendSql("al = ?");
            update.addLongArg(trashedAtMillis + RetentionConstants.RETENTION_MILLIS);
            update.appendSql(" WHERE a IN ");
            MediaUtils2.appendInClauseIds(update, chunk);
            database.addAll(update.toQuery());
        }
    }
}
