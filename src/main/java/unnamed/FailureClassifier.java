package unnamed;

import android.system.ErrnoException;
import android.system.OsConstants;

// Tells failures apart by their cause.
public final class FailureClassifier {
    private FailureClassifier() {
    }

    // Whether the failure, or any of its causes, is the device running out of space.
    public static boolean isStorageFull(Throwable failure) {
        for (Throwable t = failure; t != null; t = t.getCause()) {
            if (t instanceof ErrnoException && ((ErrnoException) t).errno == OsConstants.ENOSPC) {
                return true;
            }
            String message = t.getMessage();
            if (message != null && (message.contains("ENOSPC") || message.contains("No space left on device"))) {
                return true;
            }
            if (t.getCause() == t) {
                break;
            }
        }
        return false;
    }
}
