/*
 * Schema upgrade steps for a SQLite database, one step per version number. accept passes this step
 * and the resolver to TaskSteps.run, and migrate issues the SQL for the chosen version. Versions 0
 * to 9 add columns, create views or reset a column; version 10 rebuilds the mt and ft tables
 * through temporary copies so ft gains a cascading foreign key to mt, then restores the indexes
 * and views. Any other version adds two columns to table at.
 */
package unnamed;

public final class DatabaseMigration2 implements TaskStep {
	/**
	 * Selects the SQL block migrate runs; any value outside 0 to 10 takes the default block.
	 */
	private final int version;

	public DatabaseMigration2(int version) {
		this.version = version;
	}

	@Override
	public final void accept(final AsyncContentResolver future) throws InterruptedException {
		// Every branch, the default included, makes the same call, so the version does not change
		// what accept does.
		switch (this.version)
        {
            case 0:
                TaskSteps.run(this, future);
                break;
            case 1:
                TaskSteps.run(this, future);
                break;
            case 10:
                TaskSteps.run(this, future);
                break;
            case 2:
                TaskSteps.run(this, future);
                break;
            case 3:
                TaskSteps.run(this, future);
                break;
            case 4:
                TaskSteps.run(this, future);
                break;
            case 5:
                TaskSteps.run(this, future);
                break;
            case 6:
                TaskSteps.run(this, future);
                break;
            case 7:
                TaskSteps.run(this, future);
                break;
            case 8:
                TaskSteps.run(this, future);
                break;
            case 9:
                TaskSteps.run(this, future);
                break;
            default:
                TaskSteps.run(this, future);
                break;
        }
	}

	@Override
	public final void migrate(final SqlHelper future) throws InterruptedException {
		switch (this.version) {
            case 0:
                future.execSql("ALTER TABLE mt ADD ag BLOB");
                break;
            case 1:
                future.execSql("ALTER TABLE pt ADD g INTEGER NOT NULL DEFAULT 0");
                break;
            case 2:
                // Splits mt rows by am: rows with am equal to 0 appear in amv and rows with am
                // above 0 in tmv.
                future.execSql("CREATE VIEW amv AS SELECT * FROM mt WHERE am = 0");
                future.execSql("CREATE VIEW tmv AS SELECT * FROM mt WHERE am > 0");
                break;
            case 3:
                future.execSql("ALTER TABLE mt ADD ah INTEGER NOT NULL DEFAULT 0");
                break;
            case 4:
                future.execSql("ALTER TABLE mt ADD at TEXT ");
                break;
            case 5:
                future.execSql("ALTER TABLE ft ADD l INTEGER NOT NULL DEFAULT 0");
                break;
            case 6:
                future.execSql("ALTER TABLE mt ADD aq INTEGER");
                break;
            case 7:
                future.execSql("ALTER TABLE mt ADD ak TEXT");
                break;
            case 8:
                future.execSql("ALTER TABLE mt ADD al INTEGER");
                // Because am is NOT NULL DEFAULT 0, existing rows get 0 and so fall under the amv
                // view rather than tmv.
                future.execSql("ALTER TABLE mt ADD am INTEGER NOT NULL DEFAULT 0");
                future.execSql("ALTER TABLE mt ADD an INTEGER");
                break;
            case 9:
                // With no WHERE clause this resets column x to 0 on every row of mt.
                future.execSql("UPDATE mt SET x = 0");
                break;
            case 10:
                // Foreign key enforcement is turned off while mt and ft are dropped and recreated,
                // and turned back on only after ft has been refilled.
                future.execSql("PRAGMA foreign_keys=off");
                // Declares every column mt should have after the earlier steps, in the order mt is
                // expected to hold them, with b kept unique.
                future.execSql("CREATE TABLE tmp_media_table(a INTEGER PRIMARY KEY AUTOINCREMENT, b INTEGER, c INTEGER NOT NULL, d TEXT, e INTEGER, f INTEGER, g INTEGER NOT NULL, h INTEGER, i INTEGER NOT NULL, j INTEGER NOT NULL, k INTEGER NOT NULL, l TEXT, m TEXT, n TEXT, o BLOB, aa INTEGER NOT NULL DEFAULT 0, ab INTEGER NOT NULL DEFAULT 0, ac INTEGER NOT NULL DEFAULT 0, ae INTEGER NOT NULL DEFAULT 0, ad INTEGER NOT NULL DEFAULT 0, af INTEGER NOT NULL DEFAULT 0, v BLOB, w INTEGER NOT NULL DEFAULT 0, x INTEGER NOT NULL DEFAULT 0, y INTEGER NOT NULL DEFAULT 0, ag BLOB, ah INTEGER NOT NULL DEFAULT 0, ai TEXT, aj INTEGER NOT NULL DEFAULT -1, ak TEXT, al INTEGER, am INTEGER NOT NULL DEFAULT 0, an INTEGER, ao INTEGER, ap INTEGER NOT NULL DEFAULT 0, aq INTEGER, ar INTEGER NOT NULL DEFAULT 0, at TEXT, au REAL, av INTEGER NOT NULL DEFAULT 0, aw INTEGER NOT NULL DEFAULT 0, UNIQUE (b))");
                future.execSql("CREATE TABLE tmp_face_table(a INTEGER PRIMARY KEY AUTOINCREMENT, b TEXT NOT NULL, c INTEGER NOT NULL, d INTEGER NOT NULL, e INTEGER NOT NULL, f BLOB NOT NULL, g BLOB, h TEXT, i REAL, j INTEGER NOT NULL DEFAULT 0, k INTEGER NOT NULL DEFAULT 0, l INTEGER NOT NULL DEFAULT 0, m REAL, n INTEGER NOT NULL DEFAULT 0  )");
                // INSERT ... SELECT * copies by column position, so the temporary tables must list
                // their columns in exactly the order mt and ft have now; a different order would
                // put values in the wrong columns or fail the NOT NULL checks.
                future.execSql("INSERT INTO tmp_media_table SELECT * FROM mt");
                future.execSql("INSERT INTO tmp_face_table SELECT * FROM ft");
                future.execSql("DROP TABLE mt");
                future.execSql("DROP TABLE ft");
                // The views select from mt, which is about to be replaced, so they are dropped
                // here and recreated against the new mt at the end.
                future.execSql("DROP VIEW amv");
                future.execSql("DROP VIEW tmv");
                // mt is renamed into place from its copy, while ft is created afresh and refilled,
                // because SQLite cannot add a foreign key constraint to an existing table.
                future.execSql("ALTER TABLE tmp_media_table RENAME TO mt");
                // With fk_c, deleting an mt row also deletes the ft rows whose c equals that row's
                // a, once foreign keys are back on.
                future.execSql("CREATE TABLE ft(a INTEGER PRIMARY KEY AUTOINCREMENT, b TEXT NOT NULL, c INTEGER NOT NULL, d INTEGER NOT NULL, e INTEGER NOT NULL, f BLOB NOT NULL, g BLOB, h TEXT, i REAL, j INTEGER NOT NULL DEFAULT 0, k INTEGER NOT NULL DEFAULT 0, l INTEGER NOT NULL DEFAULT 0, m REAL, n INTEGER NOT NULL DEFAULT 0 , CONSTRAINT fk_c FOREIGN KEY(c) REFERENCES mt(a) ON DELETE CASCADE )");
                future.execSql("INSERT INTO ft SELECT * FROM tmp_face_table");
                future.execSql("DROP TABLE tmp_face_table");
                future.execSql("PRAGMA foreign_keys=on");
                // Dropping mt and ft removed their indexes, so they are rebuilt here; idx_mt_ai
                // covers only rows whose ai is not null.
                future.execSql("CREATE INDEX idx_mt_aa ON mt(aa)");
                future.execSql("CREATE INDEX idx_mt_ab ON mt(ab)");
                future.execSql("CREATE INDEX idx_mt_ac ON mt(ac)");
                future.execSql("CREATE INDEX idx_mt_ad ON mt(ad)");
                future.execSql("CREATE INDEX idx_mt_ae ON mt(ae)");
                future.execSql("CREATE INDEX idx_mt_af ON mt(af)");
                future.execSql("CREATE INDEX idx_ft_h ON ft(h)");
                future.execSql("CREATE INDEX idx_ft_c ON ft(c)");
                future.execSql("CREATE INDEX idx_mt_ai ON mt(ai) WHERE ai IS NOT NULL");
                future.execSql("CREATE INDEX idx_mt_am ON mt(am)");
                future.execSql("CREATE INDEX idx_mt_k ON mt(k)");
                future.execSql("CREATE VIEW amv AS SELECT * FROM mt WHERE am = 0");
                future.execSql("CREATE VIEW tmv AS SELECT * FROM mt WHERE am > 0");
                break;
            default:
                // Existing rows of at receive 1 in both new columns through the defaults.
                future.execSql("ALTER TABLE at ADD d INTEGER NOT NULL DEFAULT 1");
                future.execSql("ALTER TABLE at ADD e INTEGER NOT NULL DEFAULT 1");
                break;
        }
	}
}
