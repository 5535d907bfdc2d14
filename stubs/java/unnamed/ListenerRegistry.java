// Stand-in for the flag and metrics libraries' listener registry: a guarded list of listeners and the executor they are told on.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ListenerRegistry {
    public final Object lock = new Object();
    // Safe to walk while others register.
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public final Executor executor;

    public ListenerRegistry(Executor executor) {
        this.executor = executor;
    }

    public ListenerRegistry() {
        this(DirectExecutor.INSTANCE);
    }

    public void register(Object listener) {
        synchronized (lock) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unregister(Object listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }
}
