package unnamed;

import android.database.Cursor;

// Reads the rows of an amv query for rows still missing a value into ContentValues keyed by column name.
public final class MissingMapper implements DataList<Object, Object> {
    private final int kind;

    public MissingMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return CursorMapper.readRows((Cursor) input);
    }
}
