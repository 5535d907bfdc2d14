// Stand-in for WorkManager's ConstraintTracker: holds a state read from the system and tells listeners when it changes.
package unnamed;

import android.content.Context;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public abstract class StateTracker {
    protected final Context context;
    private final CopyOnWriteArrayList<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();
    private Object state;

    protected StateTracker(Context context) {
        this.context = context;
    }

    // Reads the current state from the system.
    protected abstract Object readState();

    public synchronized Object getState() {
        if (state == null) {
            state = readState();
        }
        return state;
    }

    /**
     * A listener added twice is kept and told twice here, while WorkManager keeps listeners in a
     * set and starts tracking on the first one.
     */
    public void addListener(Consumer<Object> listener) {
        listeners.add(listener);
        listener.accept(getState());
    }

    public void removeListener(Consumer<Object> listener) {
        listeners.remove(listener);
    }

    public void setState(Object newState) {
        synchronized (this) {
            if (newState == null ? state == null : newState.equals(state)) {
                return;
            }
            state = newState;
        }
        for (Consumer<Object> listener : listeners) {
            listener.accept(newState);
        }
    }
}
