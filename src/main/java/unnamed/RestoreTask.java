/*
 * Restores the items strictly in sequence. One async step per item is chained on the direct
 * executor, and each starts after the previous item's future completes, so only one step at a time
 * appends to the shared outcomes list, which is handed out at the end. Take three items where the
 * first succeeds and the signal is set while the second restores: the outcomes are SUCCEEDED, then
 * SUCCEEDED or FAILED, then CANCELLED, and progress 1 and 2 is reported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

// Restores the selected trash items one after another into the restore folder (kind 1); gives one
// RestoreOutcome per item. A set cancel signal makes the remaining items CANCELLED; progress (the
// number of items done) goes to the progress sink when it takes it.
public final class RestoreTask implements AsyncFunction<Object, Object> {
    private final TrashRestorer restorer;
    private final List items;
    private final Object progressUpdates;
    private final Object cancelSignal;
    private final int kind;

    public RestoreTask(Object restorer, Object items, Object progressUpdates, Object cancelSignal, int kind) {
        this.restorer = (TrashRestorer) restorer;
        this.items = (List) items;
        this.progressUpdates = progressUpdates;
        this.cancelSignal = cancelSignal;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object plannedIds) {
        List<RestoreOutcome> outcomes = new ArrayList<>();
        // An already-done start lets the first step run at once; with no items the result is an
        // empty list.
        ListenableFuture chain = Futures.immediateValue(null);
        String folder = restorer.getRestoreDirectory();
        for (Object item : items) {
            chain = Futures.transformAsync(chain, new AsyncFunction<Object, Object>() {
                @Override
                public ListenableFuture<Object> apply(Object ignored) {
                    // Checked as each step begins, so the item already restoring still finishes.
                    if (isCancelled()) {
                        outcomes.add(RestoreOutcome.CANCELLED);
                        return Futures.immediateValue(null);
                    }
                    ListenableFuture restored = restorer.restoreItem((SortOptions) item, folder, restorer.cancelled);
                    return Futures.withFallback(Futures.transform(restored, done -> {
                        outcomes.add(RestoreOutcome.SUCCEEDED);
                        report(outcomes.size());
                        return null;
                    }, DirectExecutor.INSTANCE), failure -> {
                        // Failures are recorded, not propagated, so later items still run.
                        outcomes.add(RestoreOutcome.FAILED);
                        report(outcomes.size());
                        return null;
                    }, DirectExecutor.INSTANCE);
                }
            }, DirectExecutor.INSTANCE);
        }
        return Futures.transform(chain, ignored -> (Object) outcomes, DirectExecutor.INSTANCE);
    }

    private boolean isCancelled() {
        // A null or non-AtomicBoolean signal never cancels.
        return cancelSignal instanceof AtomicBoolean && ((AtomicBoolean) cancelSignal).get();
    }

    private void report(int done) {
        if (progressUpdates instanceof Acceptor) {
            ((Acceptor) progressUpdates).accept(done);
        }
    }
}
