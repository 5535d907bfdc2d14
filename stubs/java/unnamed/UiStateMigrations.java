// Stand-in for the framework's migrations of the user's UI state: the one shared instance (none to run).
package unnamed;

public final class UiStateMigrations {
    public static final UiStateMigrations a = new UiStateMigrations();

    private UiStateMigrations() {
    }
}
