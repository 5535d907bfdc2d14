// Stand-in for the data store's update sequencer: writes new values one at a time, on its executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

public class UpdateSequencer {
    public final Executor executor;
    // Held while a write is started, so writes begin in order.
    public final Object lock = new Object();
    private final Function<Object, ListenableFuture> writer;
    private ListenableFuture last = ImmediateFuture.NULL;

    // writer: stores a value; its future completes once the value is written.
    public UpdateSequencer(Executor executor, Function<Object, ListenableFuture> writer) {
        this.executor = executor;
        this.writer = writer;
    }

    // Writes the value after the writes before it; the future gives the value once written.
    public ListenableFuture write(Object value) {
        synchronized (lock) {
            ListenableFuture previous = last;
            ListenableFuture written = Futures.transformAsync(previous, new AsyncFunction() {
                @Override
                public ListenableFuture apply(Object ignored) {
                    return Futures.transform(writer.apply(value),
                            (Function<Object, Object>) done -> value, DirectExecutor.INSTANCE);
                }
            }, executor);
            last = Futures.catching(written, Throwable.class, (Function<Object, Object>) e -> null, DirectExecutor.INSTANCE);
            return written;
        }
    }
}
