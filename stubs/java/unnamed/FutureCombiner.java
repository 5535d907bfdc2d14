// Stand-in for Guava's allAsList future and FutureCombiner: the results of several futures, and a step run once all are done.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public class FutureCombiner<V> extends FutureWrapper<List<V>> {

    final List<ListenableFuture<? extends V>> inputs;
    // true: fail as soon as one input fails (allAsList / whenAllSucceed); false: wait for all
    private final boolean allMustSucceed;

    // Takes any iterable of futures (callers pass raw lists).
    @SuppressWarnings("unchecked")
    FutureCombiner(Iterable<?> futures, boolean allMustSucceed) {
        List<ListenableFuture<? extends V>> list = new ArrayList<>();
        for (Object f : futures) {
            list.add((ListenableFuture<? extends V>) f);
        }
        this.inputs = Collections.unmodifiableList(list);
        this.allMustSucceed = allMustSucceed;
        if (list.isEmpty()) {
            set(new ArrayList<>());
            return;
        }
        AtomicInteger left = new AtomicInteger(list.size());
        for (ListenableFuture<? extends V> f : list) {
            f.addListener(() -> {
                if (allMustSucceed && !f.isCancelled()) {
                    try {
                        getUninterruptibly(f);
                    } catch (ExecutionException e) {
                        setException(e.getCause());
                    } catch (RuntimeException e) {
                        setException(e);
                    }
                } else if (allMustSucceed) {
                    cancel(false);
                }
                if (left.decrementAndGet() == 0) {
                    collect();
                }
            }, DirectExecutor.INSTANCE);
        }
    }

    private void collect() {
        List<V> values = new ArrayList<>(inputs.size());
        for (ListenableFuture<? extends V> f : inputs) {
            try {
                values.add(f.isCancelled() ? null : getUninterruptibly(f));
            } catch (ExecutionException | RuntimeException e) {
                if (allMustSucceed) {
                    setException(e instanceof ExecutionException ? e.getCause() : e);
                    return;
                }
                // successfulAsList: a failed input gives null
                values.add(null);
            }
        }
        set(values);
    }

    @Override
    protected void afterDone() {
        if (isCancelled()) {
            for (ListenableFuture<? extends V> f : inputs) {
                f.cancel(wasInterrupted());
            }
        }
    }

    // For whenAllComplete the step runs even if inputs failed.
    @Override
    ListenableFuture<?> doneSignal() {
        if (allMustSucceed) {
            return this;
        }
        PendingFuture<Object> done = new PendingFuture<>();
        addListener(() -> done.set(null), DirectExecutor.INSTANCE);
        return done;
    }
}
