// Stand-in for the framework's migrations of the user's data: the one shared instance (none to run).
package unnamed;

public final class hdb {
    public static final hdb a = new hdb();

    private hdb() {
    }
}
