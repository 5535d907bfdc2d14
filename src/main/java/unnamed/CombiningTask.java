package unnamed;

import android.content.ContentValues;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

// The foreground sync's diff (kind 13): once the local ids (amv.b) and the MediaStore ids are
// both loaded, tells whether they differ, i.e. whether items were added or removed since the
// last sync and a sync is needed.
public final class CombiningTask implements Callable<Object> {
    private final Future localIds;
    private final Future mediaStoreIds;

    public CombiningTask(Object owner, Object localIds, Object mediaStoreIds, int kind, byte[] unused) {
        this.localIds = (Future) localIds;
        this.mediaStoreIds = (Future) mediaStoreIds;
    }

    @Override
    public Object call() throws Exception {
        Set<Long> local = toIds(Futures.getDone(localIds));
        Set<Long> store = toIds(Futures.getDone(mediaStoreIds));
        return Boolean.valueOf(!local.equals(store));
    }

    // The ids as plain longs or as rows that hold them under column b.
    private static Set<Long> toIds(Object rows) {
        Set<Long> ids = new HashSet<>();
        for (Object row : (Collection) rows) {
            if (row instanceof ContentValues) {
                Long id = ((ContentValues) row).getAsLong("b");
                if (id != null) {
                    ids.add(id);
                }
            } else if (row != null) {
                ids.add(((Number) row).longValue());
            }
        }
        return ids;
    }
}
