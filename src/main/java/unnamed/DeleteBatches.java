/*
 * Copies the ids, in order and with duplicates kept, into one batch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Makes delete batches.
public final class DeleteBatches {
    private DeleteBatches() {
    }

    public static DeleteBatch of(long... mediaIds) {
        // Presized to the id count; an empty array gives an empty batch.
        List<Long> items = new ArrayList<>(mediaIds.length);
        for (long id : mediaIds) {
            items.add(id);
        }
        return new DeleteBatch(items);
    }
}
