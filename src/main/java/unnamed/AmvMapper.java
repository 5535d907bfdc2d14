package unnamed;

import android.database.Cursor;

// Reads each row of an amv query into ContentValues keyed by column name.
public final class AmvMapper implements DataList<Object, Object> {
    private final int kind;

    public AmvMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return CursorMapper.readRows((Cursor) input);
    }
}
