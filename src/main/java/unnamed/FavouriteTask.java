package unnamed;

import android.content.ContentValues;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Marks media rows as favourites or not, in one write transaction; counter gets the number of
// rows changed.
public final class FavouriteTask implements DatabaseOperation {
    private final boolean favourite;
    private final List mediaIds;
    private final AtomicInteger counter;

    public FavouriteTask(boolean favourite, List mediaIds, AtomicInteger counter) {
        this.favourite = favourite;
        this.mediaIds = mediaIds;
        this.counter = counter;
    }

    @Override
    public void execute(SqlHelper database) throws InterruptedException {
        ContentValues values = new ContentValues();
        // "aa" is the media table's favourite column (see MediaRecord).
        values.put("aa", favourite ? 1 : 0);
        // The request names media rows by their ids, or the selection's media details, whose
        // media store id (column b) finds their row.
        for (Object media : mediaIds) {
            if (media instanceof SortOptions) {
                long mediaStoreId = ((SortOptions) media).captureTimestamp;
                counter.addAndGet(database.updateWithArgs("mt", values, "b = ?", String.valueOf(mediaStoreId)));
                continue;
            }
            counter.addAndGet(database.updateWithArgs("mt", values, "a = ?", String.valueOf(media)));
        }
    }
}
