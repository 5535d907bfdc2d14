package unnamed;

import java.io.FileNotFoundException;
import java.util.concurrent.CancellationException;

// Helpers of the media loaders.
public final class elr {
    private elr() {
    }

    // Whether a load failure is final: a cancelled or interrupted load, a missing file or a denied
    // permission (anywhere in the cause chain) is not worth another loader.
    public static boolean g(Exception error) {
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            if (cause instanceof CancellationException || cause instanceof InterruptedException
                    || cause instanceof FileNotFoundException || cause instanceof SecurityException) {
                return true;
            }
        }
        return false;
    }
}
