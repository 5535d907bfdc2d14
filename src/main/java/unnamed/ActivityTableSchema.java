/*
 * Builds the database schema once at class load: the steps and a listener are registered on one
 * builder, which is then frozen into the shared schema field.
 */
package unnamed;

public final class ActivityTableSchema {
  public static final SqlHelper schema;

  static {
    SqlHelper builder = SqlHelper.newSchemaHelper();
    builder.dropAllVersionsBefore2(4);
    // Rows are keyed by activity class name, so a second row for the same class violates the
    // primary key.
    builder.addStep("CREATE TABLE at(activity_class_name TEXT PRIMARY KEY, package_name TEXT NOT NULL, a TEXT, b INTEGER, c INTEGER)");
    builder.addListener(new DatabaseMigration2(11));
    schema = builder.buildSchema();
  }
}
