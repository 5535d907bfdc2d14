// Stand-in for the framework's log tag constants.
package unnamed;

public final class LogTags {
    public static final String TAG = Logger.TAG;
    // Frames of this class are skipped when the caller's log site is looked up.
    public static final String LOGGER_CLASS_NAME = Logger.class.getName();

    private LogTags() {
    }
}
