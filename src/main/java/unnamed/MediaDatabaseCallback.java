package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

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
        SQLiteStatement statement = db.compileStatement((String) input);
        try {
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }
}
