package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;

// The work database's one-id statements: an UPDATE, a plain statement and a one-column query,
// each with the work spec id bound as the only argument.
public final class RequestHandler {
    private RequestHandler() {
    }

    // Runs an UPDATE for one id and returns how many rows it changed.
    public static Integer updateById(String sql, String id, DbConnection db) {
        SQLiteStatement statement = db.database.compileStatement(sql);
        try {
            statement.bindString(1, id);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    // Runs a statement that returns nothing (e.g. a DELETE) for one id.
    public static VoidResult executeById(String sql, String id, DbConnection db) {
        SQLiteStatement statement = db.database.compileStatement(sql);
        try {
            statement.bindString(1, id);
            statement.execute();
        } finally {
            statement.close();
        }
        return VoidResult.INSTANCE;
    }

    // Runs a query for one id and returns its first column as strings, in row order.
    public static List<String> queryById(String sql, String id, DbConnection db) {
        SQLiteDatabase database = db.database;
        List<String> values = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sql, new String[] {id})) {
            while (cursor.moveToNext()) {
                values.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        }
        return values;
    }
}
