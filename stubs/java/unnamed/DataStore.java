// Stand-in for the framework's proto DataStore: one stored value, read as a future and changed by updates that run one after another and are written through.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class DataStore {
    // Runs update functions in order on the stored value.
    public final Sequencer sequencer = new Sequencer();

    private final ListenableFuture initialValue;
    private final Function<Object, ListenableFuture> writer;
    private final List<AsyncFunction> initializers = new ArrayList<>();
    // The value after the last queued update; set at the first read or update.
    private ListenableFuture tail;
    private volatile Object lastStored;

    // initialValue: the stored value as loaded; writer: stores a new value, its future completes once written.
    public DataStore(ListenableFuture initialValue, Function<Object, ListenableFuture> writer) {
        this.initialValue = initialValue;
        this.writer = writer;
    }

    // Runs on the loaded value before anyone reads it (a migration); must be added before the first read.
    public synchronized void addInitializer(AsyncFunction initializer) {
        if (tail != null) {
            throw new IllegalStateException("initializers must be added before the data is first read");
        }
        initializers.add(initializer);
    }

    public synchronized ListenableFuture read() {
        return Futures.nonCancellationPropagating(load());
    }

    // The stored value as a fluent future.
    public FutureWrapper data() {
        return FutureWrapper.from(read());
    }

    // Obfuscated name of read().
    public ListenableFuture a() {
        return read();
    }

    // function is a Function or an AsyncFunction from the current value to the new one.
    public synchronized ListenableFuture update(Object function, Executor executor) {
        ListenableFuture previous = settled(load());
        tail = Futures.transformAsync(previous, new AsyncFunction() {
            @Override
            public ListenableFuture apply(Object value) throws Exception {
                return store(value, applyUpdate(function, value));
            }
        }, executor);
        return Futures.nonCancellationPropagating(tail);
    }

    public ListenableFuture update(Object function) {
        return update(function, DirectExecutor.INSTANCE);
    }

    // Another name of update(function, executor).
    public ListenableFuture load(Object function, Executor executor) {
        return update(function, executor);
    }

    // Obfuscated name of update(function, executor).
    public ListenableFuture b(Object function, Executor executor) {
        return update(function, executor);
    }

    private ListenableFuture load() {
        if (tail == null) {
            ListenableFuture value = initialValue;
            for (AsyncFunction initializer : initializers) {
                value = Futures.transformAsync(value, new AsyncFunction() {
                    @Override
                    public ListenableFuture apply(Object current) throws Exception {
                        return store(current, initializer.apply(current));
                    }
                }, DirectExecutor.INSTANCE);
            }
            tail = Futures.transform(value, current -> {
                lastStored = current;
                return current;
            }, DirectExecutor.INSTANCE);
        }
        return tail;
    }

    // A failed update does not stop later ones: they start from the last stored value.
    private ListenableFuture settled(ListenableFuture previous) {
        return Futures.catching(previous, Throwable.class, failure -> lastStored, DirectExecutor.INSTANCE);
    }

    private static ListenableFuture applyUpdate(Object function, Object value) throws Exception {
        if (function instanceof AsyncFunction) {
            return ((AsyncFunction) function).apply(value);
        }
        return Futures.immediateFuture(((Function) function).apply(value));
    }

    // Writes the new value unless it equals the old one; completes with the new value.
    private ListenableFuture store(Object oldValue, ListenableFuture newValue) {
        return Futures.transformAsync(newValue, new AsyncFunction() {
            @Override
            public ListenableFuture apply(Object value) {
                if (value == null) {
                    throw new NullPointerException("a DataStore value may not be null");
                }
                if (value.equals(oldValue)) {
                    return Futures.immediateFuture(value);
                }
                return Futures.transform(writer.apply(value), written -> {
                    lastStored = value;
                    return value;
                }, DirectExecutor.INSTANCE);
            }
        }, DirectExecutor.INSTANCE);
    }

    public final class Sequencer {
        public ListenableFuture submit(AsyncFunction function, Executor executor) {
            return update(function, executor);
        }
    }
}
