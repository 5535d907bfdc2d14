// Stand-in for an obfuscated merged holder of Guava Futures statics and Hilt's getContext-fix check.
package unnamed;

import android.content.Context;

public final class StaticHelpers {
    private StaticHelpers() {
    }

    public static ListenableFuture allAsList(Iterable<?> futures) {
        return Futures.allAsList(futures);
    }

    public static <V> ListenableFuture<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> ListenableFuture<V> immediateFailedFuture(Throwable t) {
        return Futures.immediateFailedFuture(t);
    }

    // Hilt: whether the fragment getContext fix is turned off.
    public static boolean isContextFixEnabled(Context context) {
        return Futures.Y(context);
    }
}
