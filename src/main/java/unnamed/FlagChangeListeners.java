package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

// The listeners of a flag store, told (run) each time the stored flags change.
public final class FlagChangeListeners {
    private final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void add(Runnable listener) {
        listeners.add(listener);
    }

    public void remove(Runnable listener) {
        listeners.remove(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
