package unnamed;

import android.database.sqlite.SQLiteDatabase;

// Runs an SQL statement (the input) on the media database inside a database task and gives the
// number of rows it changed.
public final class MediaDatabaseCallback implements DatabaseCallback {
    private final MediaDatabaseOpener opener;
    public final int kind;

    public MediaDatabaseCallback(MediaDatabaseOpener opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }

    @Override
    public Object apply(ResourceHub task, Object input) {
        SQLiteDatabase db = opener.get();
        return db.compileStatement((String) input).executeUpdateDelete();
    }
}
