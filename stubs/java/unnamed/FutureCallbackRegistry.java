// Stand-in for a fragment's futures mixin: registered callbacks hear, on the main thread, of pending, success and failure.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public final class FutureCallbackRegistry {

    private final Set<ResultCallback2> registered = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Callbacks are registered once, when their fragment is created.
    public synchronized void register(ResultCallback2 callback) {
        if (!registered.add(callback)) {
            throw new IllegalStateException("Callback already registered: " + callback);
        }
    }

    // Tells the callback the future is pending now, then its outcome once it is done.
    @SuppressWarnings("unchecked")
    public void listen(ListenableFuture<?> future, Object param, ResultCallback2 callback) {
        synchronized (this) {
            if (!registered.contains(callback)) {
                throw new IllegalStateException("Callback not registered: " + callback);
            }
        }
        callback.b(param);
        // The outcome comes in a later main-thread message, never within this call.
        future.addListener(() -> {
            try {
                Object value = Futures.getDone(future);
                callback.c(param, value);
            } catch (ExecutionException e) {
                callback.a(param, e.getCause());
            } catch (RuntimeException e) {
                callback.a(param, e);
            }
        }, mainHandler::post);
    }
}
