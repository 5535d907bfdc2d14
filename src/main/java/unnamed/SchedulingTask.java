package unnamed;

import java.util.concurrent.Callable;

// Runs a tagged callable for its owner and completes the callback with its result (kind 4).
public final class SchedulingTask implements Runnable {
    private final String tag;
    private final Callable callable;
    private final TaskOwner owner;
    private final Callback3 callback;
    private final int kind;

    public SchedulingTask(String tag, Callable callable, TaskOwner owner, Callback3 callback, int kind) {
        this.tag = tag;
        this.callable = callable;
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A cancelled callback means nobody waits for the result.
        if (callback.future.isCancelled()) {
            return;
        }
        Object result = null;
        Throwable failure = null;
        try {
            result = callable.call();
            callback.set(result);
        } catch (Throwable t) {
            failure = t;
            callback.setException(t);
        }
        if (owner != null) {
            owner.onTaskDone(tag, result, failure);
        }
    }
}
