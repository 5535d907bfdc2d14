package unnamed;

import android.database.Cursor;

/**
 * Small mapping functions, picked by kind:
 * 10 - any result to the shared SchedulerHolder.DEFAULT (the caller only waits for completion);
 * 14 - a count(*) cursor to its count;
 * 16 - a category list item to its diff key (its item type);
 * 17 - category stats to the number of media they cover.
 */
public final class ObjectPool implements DataList {
    private final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 10:
                return SchedulerHolder.DEFAULT;
            case 14: {
                Cursor cursor = (Cursor) input;
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
            case 16:
                return ((CategoryItem) input).getItemType();
            case 17: {
                int total = 0;
                for (Object stats : (Iterable) input) {
                    total += ((CategoryDbStats) stats).numMedia;
                }
                return total;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
