/*
 * Applies one numbered schema step to the database handed to migrate, chosen by the version given
 * to the constructor. run passes this step and the resolver to TaskSteps.run. In migrate, versions
 * 0 to 11 execute no SQL. Versions 12 to 19 add columns to mt or ft or change indexes on mt. Any
 * other value, including a negative one, adds column ax to mt.
 */
package unnamed;

public final class DatabaseMigration implements TaskStep {
  /**
   * Selects the single case that migrate runs; it cannot change after construction.
   */
  private final int version;

  public DatabaseMigration(int version) {
    this.version = version;
  }

  @Override
  public final void run(AsyncContentResolver sqLiteDatabase) throws InterruptedException {
    TaskSteps.run(this, sqLiteDatabase);
  }

  @Override
  public final void migrate(SqlHelper db) throws InterruptedException {
    switch (this.version) {
      // Cases 0 through 11 only copy MigrationConstants.statement into a local and return, so the
      // schema is left as it was.
      case 0:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 1:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 2:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 3:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 4:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 5:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 6:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 7:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 8:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 9:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 10:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 11:
        {
          SqlHelper statement = MigrationConstants.statement;
          return;
        }
      case 12:
        // SQLite rejects ADD COLUMN for a NOT NULL column that has no non-null default, so every
        // NOT NULL column added in these steps carries DEFAULT 0 or -1.
        db.execSql("ALTER TABLE mt ADD au REAL");
        db.execSql("ALTER TABLE mt ADD av INTEGER NOT NULL DEFAULT 0");
        return;
      case 13:
        db.execSql("ALTER TABLE ft ADD m REAL");
        db.execSql("ALTER TABLE ft ADD n INTEGER NOT NULL DEFAULT 0");
        return;
      case 14:
        db.execSql("DROP INDEX idx_mt_aj");
        return;
      case 15:
        db.execSql("ALTER TABLE mt ADD ai TEXT");
        db.execSql("ALTER TABLE mt ADD aj INTEGER NOT NULL DEFAULT -1");
        // Both indexes are partial. idx_mt_ai covers only rows with ai set, and idx_mt_aj makes ai
        // unique only among rows with aj > 0. Because aj was added just above with default -1, no
        // existing row falls into the unique index when it is built.
        db.execSql("CREATE INDEX idx_mt_ai ON mt(ai) WHERE ai IS NOT NULL");
        db.execSql("CREATE UNIQUE INDEX idx_mt_aj ON mt(ai) WHERE aj > 0");
        return;
      case 16:
        db.execSql("ALTER TABLE mt ADD aw INTEGER NOT NULL DEFAULT 0");
        return;
      case 17:
        db.execSql("ALTER TABLE mt ADD ap INTEGER NOT NULL DEFAULT 0");
        return;
      case 18:
        db.execSql("ALTER TABLE mt ADD ao INTEGER");
        return;
      case 19:
        db.execSql("ALTER TABLE mt ADD ar INTEGER NOT NULL DEFAULT 0");
        return;
      default: db.execSql("ALTER TABLE mt ADD ax INTEGER ");
    }
  }
}
