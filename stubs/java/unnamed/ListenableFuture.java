// Stand-in for Guava's ListenableFuture: a future with completion listeners.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {

    // Runs the listener on the executor once this future is done (at once if it already is).
    void addListener(Runnable listener, Executor executor);

    // Obfuscated name of addListener.
    default void c(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
