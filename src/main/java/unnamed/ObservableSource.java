/*
 * Keeps the subscriber list and the last value under the instance lock, but runs callbacks outside
 * it on each subscriber's own executor. Subscribe replays the last value, publish stores a value
 * and sends it to every subscriber, and fail sends an error without changing the stored value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// A stream of values (such as progress updates): each subscriber gets the latest value at once,
// then every later one, on its own executor, until it unsubscribes.
public class ObservableSource {
    private final List<Subscription> subscriptions = new ArrayList<>();
    private Object latest;
    /**
     * Kept apart from latest so that a published null still counts as a value to replay.
     */
    private boolean hasLatest;

    public final class Subscription implements AutoCloseable {
        final ComponentHolder3 callback;
        final Executor executor;

        Subscription(ComponentHolder3 callback, Executor executor) {
            this.callback = callback;
            this.executor = executor;
        }

        @Override
        public void close() {
            synchronized (ObservableSource.this) {
                subscriptions.remove(this);
            }
        }
    }

    public Subscription subscribe(ComponentHolder3 callback, Executor executor) {
        Subscription subscription = new Subscription(callback, executor);
        Object current;
        boolean deliver;
        // Adding the subscription and reading latest in one locked block means a concurrent
        // publish is either replayed here or reaches the new subscription, so none is missed.
        synchronized (this) {
            subscriptions.add(subscription);
            current = latest;
            deliver = hasLatest;
        }
        if (deliver) {
            executor.execute(() -> callback.onSuccess(current));
        }
        return subscription;
    }

    public void publish(Object value) {
        List<Subscription> targets;
        synchronized (this) {
            latest = value;
            hasLatest = true;
            // The copy lets callbacks run after the lock is released, so a callback that closes
            // its subscription cannot disturb this loop.
            targets = new ArrayList<>(subscriptions);
        }
        for (Subscription s : targets) {
            s.executor.execute(() -> s.callback.onSuccess(value));
        }
    }

    public void fail(Throwable error) {
        List<Subscription> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscriptions);
        }
        for (Subscription s : targets) {
            s.executor.execute(() -> s.callback.onFailure(error));
        }
    }
}
