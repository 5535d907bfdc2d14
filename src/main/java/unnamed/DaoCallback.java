package unnamed;

import java.util.function.Function;

// Reads the device-folder query's rows (one per bucket, by column name).
public final class DaoCallback implements Function<Object, Object> {
    private final ValuePair queryPair;

    public DaoCallback(ValuePair queryPair) {
        this.queryPair = queryPair;
    }

    @Override
    public Object apply(Object cursor) {
        return CursorMapper.readRows((android.database.Cursor) cursor);
    }
}
