// Stand-in for a framework logging statics holder: the Logger statics under this name (android.util.Log output).
package unnamed;

public final class LogUtils extends Logger {
    private LogUtils() {
    }
}
