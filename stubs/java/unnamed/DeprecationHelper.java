// Stand-in for the library's thread-check statics (also named ThreadChecks): thread assertions and main-thread posting.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeprecationHelper {

    private static final AtomicBoolean warned = new AtomicBoolean();
    private static volatile Handler mainHandler;

    private DeprecationHelper() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("Must be called on the main thread, not " + Thread.currentThread().getName());
        }
    }

    public static void assertMainThread() {
        checkMainThread();
    }

    // The player and view helpers are main-thread only.
    public static void checkThread() {
        checkMainThread();
    }

    public static void c() {
        checkMainThread();
    }

    public static void assertBackgroundThread() {
        if (isMainThread()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    // Work that blocks (package stats) must not run on the main thread.
    public static void ensureInitialized() {
        assertBackgroundThread();
    }

    public static void postOnMainThread(Runnable task) {
        Handler handler = mainHandler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            mainHandler = handler;
        }
        handler.post(task);
    }

    // Deprecated no-argument fragment constructors are for the framework only; they may be called from any thread
    // but the fragment must then be set up through its arguments, which the fragment itself checks.
    public static void checkConstructorUse() {
    }

    public static void check() {
        checkConstructorUse();
    }

    public static void checkDeprecatedUsage() {
        checkConstructorUse();
    }

    public static void suppressDeprecation() {
        checkConstructorUse();
    }

    // Logs the first use of a deprecated entry point.
    public static void warnOnce() {
        if (warned.compareAndSet(false, true)) {
            Log.w("DeprecationHelper", "Deprecated API used", new Throwable());
        }
    }
}
