// Stand-in for the framework's logging statics: plain android.util.Log output (the log servers can't be had).
package unnamed;

import android.util.Log;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class Logger {
    static final String TAG = "App";

    protected Logger() {
    }

    // Fills %s-style arguments; a bad pattern keeps the text and lists the arguments.
    static String format(String message, Object... args) {
        if (message == null) {
            message = "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(Locale.US, message, args);
        } catch (IllegalFormatException e) {
            return message + " " + Arrays.toString(args);
        }
    }

    static void print(int priority, Throwable error, String message, Object... args) {
        String text = format(message, args);
        if (error != null) {
            text = text + '\n' + Log.getStackTraceString(error);
        }
        Log.println(priority, TAG, text);
    }

    // Errors.
    public static void error(String message, Object... args) {
        print(Log.ERROR, null, message, args);
    }

    public static void error(Throwable error, String message, Object... args) {
        print(Log.ERROR, error, message, args);
    }

    public static void logError(String message, Object... args) {
        print(Log.ERROR, null, message, args);
    }

    public static void logError(Throwable error, String message, Object... args) {
        print(Log.ERROR, error, message, args);
    }

    public static void logException(Throwable error, String message, Object... args) {
        print(Log.ERROR, error, message, args);
    }

    public static void errorWithCause(Throwable error, String message, Object... args) {
        print(Log.ERROR, error, message, args);
    }

    public static void severe(Throwable error, String message, Object... args) {
        print(Log.ERROR, error, message, args);
    }

    public static void reportError(String message, Object... args) {
        print(Log.ERROR, null, message, args);
    }

    public static void reportError(Throwable error, String message, Object... args) {
        print(Log.ERROR, error, message, args);
    }

    public static void report(String message, Object... args) {
        print(Log.ERROR, null, message, args);
    }

    public static void report(Throwable error, String message, Object... args) {
        print(Log.ERROR, error, message, args);
    }

    public static void reportException(Throwable error, String message, Object... args) {
        print(Log.ERROR, error, message, args);
    }

    public static void a(String message, Object... args) {
        print(Log.ERROR, null, message, args);
    }

    public static void b(Throwable error, String message, Object... args) {
        print(Log.ERROR, error, message, args);
    }

    public static void g(Throwable error, String message, Object... args) {
        print(Log.ERROR, error, message, args);
    }

    // Warnings.
    public static void warn(String message, Object... args) {
        print(Log.WARN, null, message, args);
    }

    public static void warn(Throwable error, String message, Object... args) {
        print(Log.WARN, error, message, args);
    }

    public static void warning(String message, Object... args) {
        print(Log.WARN, null, message, args);
    }

    public static void warning(Throwable error, String message, Object... args) {
        print(Log.WARN, error, message, args);
    }

    public static void warningf(String message, Object... args) {
        print(Log.WARN, null, message, args);
    }

    public static void warnFormatted(String message, Object... args) {
        print(Log.WARN, null, message, args);
    }

    public static void logWarning(String message, Object... args) {
        print(Log.WARN, null, message, args);
    }

    public static void logWarning(Throwable error, String message, Object... args) {
        print(Log.WARN, error, message, args);
    }

    public static void w(String message, Object... args) {
        print(Log.WARN, null, message, args);
    }

    public static void f(String message, Object... args) {
        print(Log.WARN, null, message, args);
    }

    // Information.
    public static void log(String message, Object... args) {
        print(Log.INFO, null, message, args);
    }

    public static void log(Throwable error, String message, Object... args) {
        print(Log.INFO, error, message, args);
    }

    public static void info(String message, Object... args) {
        print(Log.INFO, null, message, args);
    }

    public static void logFormat(String message, Object... args) {
        print(Log.INFO, null, message, args);
    }

    public static void logFormatted(String message, Object... args) {
        print(Log.INFO, null, message, args);
    }

    public static void logMessage(String message, Object... args) {
        print(Log.INFO, null, message, args);
    }

    public static void logf(String message, Object... args) {
        print(Log.INFO, null, message, args);
    }

    // Futures: log when the future fails (not when it is cancelled).
    public static void logOnFailure(ListenableFuture<?> future, String message, Object... args) {
        future.addListener(() -> {
            Throwable failure = failureOf(future);
            if (failure != null) {
                print(Log.ERROR, failure, message, args);
            }
        }, DirectExecutor.INSTANCE);
    }

    public static void logFailure(ListenableFuture<?> future, String message, Object... args) {
        logOnFailure(future, message, args);
    }

    // A failure already caught.
    public static void logFailure(Throwable failure, String message, Object... args) {
        error(failure, message, args);
    }

    // With the id of the log site first.
    public static void logOnFailure(int site, ListenableFuture<?> future, String message, Object... args) {
        logOnFailure(future, message, args);
    }

    public static void logFailure(int site, ListenableFuture<?> future, String message, Object... args) {
        logOnFailure(future, message, args);
    }

    public static void logIfFailed(ListenableFuture<?> future, String message, Object... args) {
        logOnFailure(future, message, args);
    }

    public static void c(ListenableFuture<?> future, String message, Object... args) {
        logOnFailure(future, message, args);
    }

    public static void e(ListenableFuture<?> future, String message, Object... args) {
        logOnFailure(future, message, args);
    }

    public static void logUnhandled(ListenableFuture<?> future) {
        logOnFailure(future, "Future failed and nobody handled it: %s", future);
    }

    // Logs the message once the future succeeds, or the failure.
    public static void logCompletion(ListenableFuture<?> future, String message, Object... args) {
        future.addListener(() -> {
            Throwable failure = failureOf(future);
            if (failure != null) {
                print(Log.ERROR, failure, message, args);
            } else if (!future.isCancelled()) {
                print(Log.INFO, null, message, args);
            }
        }, DirectExecutor.INSTANCE);
    }

    // Logs how long the work took, counted from startMs (uptime milliseconds).
    public static void logResult(ListenableFuture<?> future, String name, long startMs) {
        future.addListener(() -> {
            long took = android.os.SystemClock.uptimeMillis() - startMs;
            Throwable failure = failureOf(future);
            if (failure != null) {
                print(Log.ERROR, failure, "%s failed after %d ms", name, took);
            } else {
                print(Log.INFO, null, "%s done in %d ms", name, took);
            }
        }, DirectExecutor.INSTANCE);
    }

    // The failure of a done future, or null if it succeeded or was cancelled.
    static Throwable failureOf(java.util.concurrent.Future<?> future) {
        try {
            future.get();
            return null;
        } catch (CancellationException e) {
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return e;
        }
    }
}
