// Stand-in for the framework's migrations of the user's UI state: the one shared instance (none to run).
package unnamed;

public final class hdh {
    public static final hdh a = new hdh();

    private hdh() {
    }
}
