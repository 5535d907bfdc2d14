package unnamed;

import android.database.Cursor;

// Maps the rows of the app entry table (kind 20) to FolderRecords.
public final class LimitMapper implements DataList<Object, Object> {
    private final int kind;

    public LimitMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object cursor) {
        return DeviceFolderDao.fromCursor((Cursor) cursor);
    }
}
