// Stand-in for Guava's SettableFuture (also named ikm): a future completed from outside by set, setException or setFuture.
package unnamed;

import java.util.concurrent.Executor;

public class PendingFuture<V> extends FutureWrapper<V> {

    public static <V> PendingFuture<V> create() {
        return new PendingFuture<>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable t) {
        return super.setException(t);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    // Obfuscated names: d = setException, ec = setFuture.
    public boolean d(Throwable t) {
        return setException(t);
    }

    public boolean ec(ListenableFuture<? extends V> future) {
        return setFuture(future);
    }

    // Obfuscated name of addListener.
    public void c(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
