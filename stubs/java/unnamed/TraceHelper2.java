// Stand-in for the framework's thread checks used around traced work.
package unnamed;

import android.os.Looper;

public final class TraceHelper2 {
    private TraceHelper2() {
    }

    // Blocking work must not run on the main thread.
    public static void checkBlockingThread() {
        if (Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    // Callers that touch UI state must be on the main thread.
    public static void checkCallingThread() {
        if (Looper.getMainLooper() != null && !Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
