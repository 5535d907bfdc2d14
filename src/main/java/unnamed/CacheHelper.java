package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

// Values computed once per key on the executor: a later request for the key gets the same future;
// a failed computation is dropped so that the next request tries again.
public final class CacheHelper {
    private final Executor2 executor;
    private final Map<Object, ListenableFuture> values = new HashMap<>();

    public CacheHelper(Executor2 executor) {
        this.executor = executor;
    }

    public synchronized ListenableFuture get(Object key, Callable compute) {
        ListenableFuture value = values.get(key);
        if (value == null) {
            ListenableFuture started = Futures.submit(compute, executor);
            values.put(key, started);
            started.addListener(() -> {
                try {
                    Futures.getDone(started);
                } catch (Exception | Error e) {
                    remove(key, started);
                }
            }, DirectExecutor.INSTANCE);
            value = started;
        }
        return value;
    }

    private synchronized void remove(Object key, ListenableFuture failed) {
        if (values.get(key) == failed) {
            values.remove(key);
        }
    }

    public synchronized void clear() {
        values.clear();
    }
}
