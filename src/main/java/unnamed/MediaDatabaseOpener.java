package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

// Opens one of the app's databases and brings it to its schema: a new file runs every step of the
// schema (MigrationConstants.statement: tables mt, ft, pt, then the migrations that add columns and
// the views amv and tmv), an older file the steps past its stored version. Stored versions older
// than the schema's dropAllVersionsBefore are rebuilt. It supplies the open database to the
// classes that read and write it (SyncEngine, MediaStoreDao, RecordStore).
public final class MediaDatabaseOpener extends SQLiteOpenHelper implements Supplier<SQLiteDatabase> {
    static final String MEDIA_DATABASE = "media.db";
    static final String ACTIVITY_DATABASE = "activities.db";

    private final List<Object> steps;
    // Version number of the first step.
    private final int firstVersion;

    public MediaDatabaseOpener(Context context) {
        this(context, MEDIA_DATABASE, MigrationConstants.statement);
    }

    public MediaDatabaseOpener(Context context, String name, SqlHelper schema) {
        this(context, name, (SchemaBuilder.Schema) schema.delegate);
    }

    private MediaDatabaseOpener(Context context, String name, SchemaBuilder.Schema schema) {
        super(context, name, null, lastVersion(schema));
        this.steps = schema.steps;
        this.firstVersion = firstVersion(schema);
    }

    // The database that holds table at (ActivityTableSchema).
    public static MediaDatabaseOpener activities(Context context) {
        return new MediaDatabaseOpener(context, ACTIVITY_DATABASE, ActivityTableSchema.schema);
    }

    private static int firstVersion(SchemaBuilder.Schema schema) {
        return schema.minimumVersion.isPresent() ? ((VersionStep) schema.minimumVersion.get()).version : 1;
    }

    private static int lastVersion(SchemaBuilder.Schema schema) {
        return firstVersion(schema) - 1 + schema.steps.size();
    }

    @Override
    public SQLiteDatabase get() {
        return getWritableDatabase();
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // ft rows go with their mt row (ON DELETE CASCADE).
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        runSteps(db, 0);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < firstVersion - 1) {
            rebuild(db);
        } else {
            runSteps(db, oldVersion - (firstVersion - 1));
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        rebuild(db);
    }

    private void runSteps(SQLiteDatabase db, int from) {
        SqlHelper connection = new SqlHelper((Object) new AsyncContentResolver((Object) db, (Object) null));
        try {
            for (int i = from; i < steps.size(); i++) {
                Object step = steps.get(i);
                if (step instanceof String) {
                    connection.execSql((String) step);
                } else {
                    ((TaskStep) step).accept((AsyncContentResolver) connection.delegate);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Schema upgrade interrupted", e);
        }
    }

    // Drops every view and table, then runs the whole schema.
    private void rebuild(SQLiteDatabase db) {
        List<String> drops = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT type, name FROM sqlite_master WHERE type IN ('view', 'table') AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null)) {
            while (c.moveToNext()) {
                drops.add("DROP " + c.getString(0).toUpperCase(Locale.ROOT) + " IF EXISTS " + c.getString(1));
            }
        }
        // Views first: they read the tables.
        drops.sort((a, b) -> Boolean.compare(!a.startsWith("DROP VIEW"), !b.startsWith("DROP VIEW")));
        for (String drop : drops) {
            db.execSQL(drop);
        }
        runSteps(db, 0);
    }
}
