package unnamed;

/**
 * The schema of the media database: media (mt), faces (ft) and people (pt) as first created, then
 * the upgrade steps in the order that their columns came (the columns are lettered in that order,
 * and step 10 of DatabaseMigration2 rebuilds mt and ft copying them by position in it): the column
 * steps of DatabaseMigration2 (0 to 9) and DatabaseMigration (12 to 19), the views amv/tmv once am
 * is there, the rebuild, then DatabaseMigration's column ax. Each step is one schema version.
 */
public final class MigrationConstants {
    static final String CREATE_MEDIA_TABLE = "CREATE TABLE mt(a INTEGER PRIMARY KEY AUTOINCREMENT, b INTEGER, c INTEGER NOT NULL, d TEXT, e INTEGER, f INTEGER, g INTEGER NOT NULL, h INTEGER, i INTEGER NOT NULL, j INTEGER NOT NULL, k INTEGER NOT NULL, l TEXT, m TEXT, n TEXT, o BLOB, aa INTEGER NOT NULL DEFAULT 0, ab INTEGER NOT NULL DEFAULT 0, ac INTEGER NOT NULL DEFAULT 0, ae INTEGER NOT NULL DEFAULT 0, ad INTEGER NOT NULL DEFAULT 0, af INTEGER NOT NULL DEFAULT 0, v BLOB, w INTEGER NOT NULL DEFAULT 0, x INTEGER NOT NULL DEFAULT 0, y INTEGER NOT NULL DEFAULT 0, UNIQUE (b))";
    // The steps add l, m and n; a face row goes with its media row.
    static final String CREATE_FACE_TABLE = "CREATE TABLE ft(a INTEGER PRIMARY KEY AUTOINCREMENT, b TEXT NOT NULL, c INTEGER NOT NULL, d INTEGER NOT NULL, e INTEGER NOT NULL, f BLOB NOT NULL, g BLOB, h TEXT, i REAL, j INTEGER NOT NULL DEFAULT 0, k INTEGER NOT NULL DEFAULT 0, CONSTRAINT fk_c FOREIGN KEY(c) REFERENCES mt(a) ON DELETE CASCADE)";
    // A person: b its face (ft.a), d its cluster (ft.h), e its name, f a flag; step 1 adds g.
    static final String CREATE_PEOPLE_TABLE = "CREATE TABLE pt(a INTEGER PRIMARY KEY AUTOINCREMENT, b INTEGER, d TEXT, e TEXT, f INTEGER NOT NULL DEFAULT 0)";
    // Any version past DatabaseMigration's cases 0 to 19 runs its last step.
    static final int AX_MIGRATION = 20;

    public static final SqlHelper statement;

    private MigrationConstants() {}

    static {
        SqlHelper builder = SqlHelper.newSchemaHelper();
        builder.addStep(CREATE_MEDIA_TABLE);
        builder.addStep(CREATE_FACE_TABLE);
        builder.addStep(CREATE_PEOPLE_TABLE);
        TaskStep[] steps = {
                new DatabaseMigration2(0), // mt ag
                new DatabaseMigration2(1), // pt g
                new DatabaseMigration2(3), // ah
                new DatabaseMigration(15), // ai, aj and their indexes
                new DatabaseMigration(14), // drops idx_mt_aj
                new DatabaseMigration2(7), // ak
                new DatabaseMigration2(8), // al, am, an
                new DatabaseMigration2(2), // the views on am
                new DatabaseMigration(18), // ao
                new DatabaseMigration(17), // ap
                new DatabaseMigration2(6), // aq
                new DatabaseMigration(19), // ar
                new DatabaseMigration2(4), // at
                new DatabaseMigration(12), // au, av
                new DatabaseMigration(16), // aw
                new DatabaseMigration2(5), // ft l
                new DatabaseMigration(13), // ft m, n
                new DatabaseMigration2(9), // resets x
                new DatabaseMigration2(10), // rebuilds mt and ft
                new DatabaseMigration(AX_MIGRATION)}; // mt ax, which the scans read
        for (TaskStep step : steps) {
            builder.addListener(step);
        }
        statement = builder.buildSchema();
    }
}
