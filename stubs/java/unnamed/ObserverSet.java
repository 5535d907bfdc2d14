// Stand-in for a state holder with a set of observers told of each new state.
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ObserverSet {
    public final Set<StateObserver> observers = new CopyOnWriteArraySet<>();
    private Object state;

    public synchronized Object state() {
        return state;
    }

    public void setState(Object newState) {
        synchronized (this) {
            state = newState;
        }
        for (StateObserver observer : observers) {
            observer.onStateChanged(newState);
        }
    }
}
