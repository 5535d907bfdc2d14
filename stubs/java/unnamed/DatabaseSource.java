// Stand-in for a database opener: opens (or gives the open) SQLite database.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseSource {
    SQLiteDatabase open();
}
