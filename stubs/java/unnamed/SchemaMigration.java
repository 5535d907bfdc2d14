// Stand-in for Room's Migration: moves a database from one schema version to another.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public abstract class SchemaMigration {
    public final int startVersion;
    public final int endVersion;

    protected SchemaMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SQLiteDatabase database);

    @Override
    public String toString() {
        return "Migration(" + startVersion + " -> " + endVersion + ")";
    }
}
