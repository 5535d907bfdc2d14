package unnamed;

/**
 * The schema of the media database: media (mt), faces (ft) and people (pt) as first created, then
 * the upgrade steps 0 to 10 of DatabaseMigration2 (views amv/tmv, added columns, the rebuild of
 * mt and ft), then DatabaseMigration's column ax. Each step is one schema version. The first mt
 * and ft hold every column that the steps do not add, so the positional copy of step 10 finds the
 * same column count.
 */
public final class MigrationConstants {
    static final String CREATE_MEDIA_TABLE = "CREATE TABLE mt(a INTEGER PRIMARY KEY AUTOINCREMENT, b INTEGER, c INTEGER NOT NULL, d TEXT, e INTEGER, f INTEGER, g INTEGER NOT NULL, h INTEGER, i INTEGER NOT NULL, j INTEGER NOT NULL, k INTEGER NOT NULL, l TEXT, m TEXT, n TEXT, o BLOB, aa INTEGER NOT NULL DEFAULT 0, ab INTEGER NOT NULL DEFAULT 0, ac INTEGER NOT NULL DEFAULT 0, ae INTEGER NOT NULL DEFAULT 0, ad INTEGER NOT NULL DEFAULT 0, af INTEGER NOT NULL DEFAULT 0, v BLOB, w INTEGER NOT NULL DEFAULT 0, x INTEGER NOT NULL DEFAULT 0, y INTEGER NOT NULL DEFAULT 0, ai TEXT, aj INTEGER NOT NULL DEFAULT -1, ao INTEGER, ap INTEGER NOT NULL DEFAULT 0, ar INTEGER NOT NULL DEFAULT 0, au REAL, av INTEGER NOT NULL DEFAULT 0, aw INTEGER NOT NULL DEFAULT 0, UNIQUE (b))";
    // Step 5 adds l; a face row goes with its media row.
    static final String CREATE_FACE_TABLE = "CREATE TABLE ft(a INTEGER PRIMARY KEY AUTOINCREMENT, b TEXT NOT NULL, c INTEGER NOT NULL, d INTEGER NOT NULL, e INTEGER NOT NULL, f BLOB NOT NULL, g BLOB, h TEXT, i REAL, j INTEGER NOT NULL DEFAULT 0, k INTEGER NOT NULL DEFAULT 0, m REAL, n INTEGER NOT NULL DEFAULT 0, CONSTRAINT fk_c FOREIGN KEY(c) REFERENCES mt(a) ON DELETE CASCADE)";
    // A person: b its face (ft.a), d its cluster (ft.h), e its name, f a flag; step 1 adds g.
    static final String CREATE_PEOPLE_TABLE = "CREATE TABLE pt(a INTEGER PRIMARY KEY AUTOINCREMENT, b INTEGER, d TEXT, e TEXT, f INTEGER NOT NULL DEFAULT 0)";
    static final int LAST_MIGRATION = 10;
    // Any version past DatabaseMigration's cases 0 to 19 runs its last step.
    static final int AX_MIGRATION = 20;

    public static final SqlHelper statement;

    private MigrationConstants() {}

    static {
        SqlHelper builder = SqlHelper.newSchemaHelper();
        builder.addStep(CREATE_MEDIA_TABLE);
        builder.addStep(CREATE_FACE_TABLE);
        builder.addStep(CREATE_PEOPLE_TABLE);
        for (int version = 0; version <= LAST_MIGRATION; version++) {
            builder.addListener(new DatabaseMigration2(version));
        }
        // Then DatabaseMigration's step past its numbered ones: mt gets ax, which the scans read.
        builder.addListener(new DatabaseMigration(AX_MIGRATION));
        statement = builder.buildSchema();
    }
}
