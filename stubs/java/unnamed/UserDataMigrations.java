// Stand-in for the framework's migrations of the user's data: the one shared instance (none to run).
package unnamed;

public final class UserDataMigrations {
    public static final UserDataMigrations a = new UserDataMigrations();

    private UserDataMigrations() {
    }
}
