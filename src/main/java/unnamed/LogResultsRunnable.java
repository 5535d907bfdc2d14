/*
 * Once a copy or move future has finished, logs one line naming the operation by its item count. A
 * failure logs a warning; otherwise the line says whether the operation was cancelled or done.
 */
package unnamed;

import android.util.Log;
import java.util.Collection;
import java.util.concurrent.Future;

public final class LogResultsRunnable implements Runnable {
    private final Future<?> result;
    private final Collection<?> items;
    private final boolean move;

    /**
     * owner is not stored.
     */
    public LogResultsRunnable(Object owner, Future<?> result, Collection<?> items, boolean move) {
        this.result = result;
        this.items = items;
        this.move = move;
    }

    @Override
    public void run() {
        Throwable failure = Logger.failureOf(result);
        // Three moved items give "move of 3 items", followed by " failed", " cancelled" or "
        // done".
        String what = (move ? "move" : "copy") + " of " + items.size() + " items";
        if (failure != null) {
            Log.w(Logger.TAG, what + " failed", failure);
        } else {
            Log.i(Logger.TAG, what + (result.isCancelled() ? " cancelled" : " done"));
        }
    }
}
