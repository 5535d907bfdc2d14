// Stand-in for a framework logging statics holder: the Logger statics under this name (android.util.Log output).
package unnamed;

public final class SyncLogging extends Logger {
    // The one holder that loaders keep to log through.
    public static final SyncLogging INSTANCE = new SyncLogging();

    private SyncLogging() {
    }
}
