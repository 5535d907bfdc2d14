// Stand-in for an obfuscated merged holder of Guava Futures statics and Hilt's getContext-fix check.
package unnamed;

import android.content.Context;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CommonUtils {
    private CommonUtils() {
    }

    // A future of all the inputs' values, failing when any input fails.
    public static ListenableFuture allOf(ListenableFuture... futures) {
        return Futures.allAsList((Object[]) futures);
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> submit(Callable<V> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    // Hilt: whether a fragment keeps its context after detach (the getContext fix turned off).
    public static boolean shouldKeepContext(Context context) {
        return Futures.Y(context);
    }

    public static boolean isFrameworkContext(Context context) {
        return Futures.Y(context);
    }

    public static boolean keepsContextWhenDetached(Context context) {
        return Futures.Y(context);
    }
}
