package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * A ComponentProvider that wraps another ComponentProvider and returns the wrapped value. This one will notify
 * a consumer on first retrieval of the value. The {@link LazySupplier#isLoaded()} method will continue to return
 * true after the {@link LazySupplier#get()} method is called for the first time.
 */
public final class NotifyingSupplier<T> implements LazySupplier<T> {

    /**
     * A {@link ComponentProvider2} that is wrapped.
     */
    private final ComponentProvider2<T> source;

    /**
     * A {@link Consumer} to invoke exactly once on the first call to {@link LazySupplier#get()}.
     * May be null.
     */
    private final Consumer<T> listener;

    /**
     * A flag to guarantee we notify the consumer exactly once.
     */
    private final AtomicBoolean notified = new AtomicBoolean(false);

    public NotifyingSupplier(ComponentProvider2<T> source, Consumer<T> listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public final T get() {
        // The source is asked on every call; nothing is cached here.
        T supplied = source.get();
        // The flag is set before the listener runs, so a concurrent caller can return while the
        // listener is still running. isLoaded turns true even when the listener is null.
        if (notified.compareAndSet(false, true) && listener != null) {
            //If it is the first call, we will notify the listener as well
            //exactly once. All threads after will receive "false"
            //as the result of the compareAndSet and will not get notified.
            listener.accept(supplied);
        }
        return supplied;
    }

    @Override
    public final boolean isLoaded() {
        return notified.get();
    }
}
