package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.function.Function;

// Run inside a transaction when face grouping is turned off: drops every person cluster (pt);
// the face rows themselves are cleared by the record store right after.
public class WipeoutTransaction implements Function<SQLiteDatabase, Object> {

    @Override
    public Object apply(SQLiteDatabase database) {
        return database.delete("pt", null, null);
    }
}
