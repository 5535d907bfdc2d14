package unnamed;

import android.util.Log;

// Tells one task listener that the periodic task under key is about to run (kind 2).
// With a listener registry and an applied update (kind 19), it tells the registry's commit
// listeners that the update landed and gives the update's result.
public final class ListenerTask implements Runnable, java.util.concurrent.Callable {
    private final Object listener;
    private final String key;
    private final int kind;

    public ListenerTask(Object listener, String key, int kind) {
        this.listener = listener;
        this.key = key;
        this.kind = kind;
        this.applied = null;
    }

    private final ListenableFuture applied;

    public ListenerTask(ListenerRegistry registry, ListenableFuture applied, int kind) {
        this.listener = registry;
        this.key = null;
        this.kind = kind;
        this.applied = applied;
    }

    @Override
    public Object call() throws Exception {
        Object result = applied.get();
        for (Object each : ((ListenerRegistry) listener).listeners) {
            if (each instanceof CommitListener) {
                ((CommitListener) each).onCommit();
            }
        }
        return result;
    }

    @Override
    public void run() {
        if (listener instanceof Acceptor) {
            ((Acceptor) listener).accept(key);
        } else {
            Log.d(Logger.TAG, "Periodic task " + key + " starting for " + listener);
        }
    }
}
