// Stand-in for androidx LifecycleRegistry: an owner's lifecycle state, told to its observers step by step.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry {
    private final LifecycleOwner owner;
    // Each observer with the state it has been brought to.
    private final Map<LifecycleObserver, LifecycleStage> observers = new LinkedHashMap<>();
    // The current state (c is the obfuscated name callers read).
    public LifecycleStage currentState = LifecycleStage.INITIALIZED;
    public LifecycleStage c = LifecycleStage.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleStage getCurrentState() {
        return currentState;
    }

    // A new observer is brought up to the current state at once.
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, currentState == LifecycleStage.DESTROYED ? LifecycleStage.DESTROYED : LifecycleStage.INITIALIZED);
        sync();
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void b(LifecycleObserver observer) {
        addObserver(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        setCurrentState(event.targetState);
    }

    public void setCurrentState(LifecycleStage state) {
        if (currentState == state) {
            return;
        }
        if (currentState == LifecycleStage.INITIALIZED && state == LifecycleStage.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED");
        }
        currentState = state;
        c = state;
        sync();
    }

    // Moves every observer one event at a time to the registry's state: the oldest observer first
    // on the way up, the newest first on the way down.
    private void sync() {
        List<LifecycleObserver> order = new ArrayList<>(observers.keySet());
        if (!order.isEmpty() && observers.get(order.get(0)).compareTo(currentState) > 0) {
            Collections.reverse(order);
        }
        for (LifecycleObserver observer : order) {
            LifecycleStage at = observers.get(observer);
            while (at != null && at != currentState) {
                LifecycleEvent event = at.compareTo(currentState) < 0 ? LifecycleEvent.upFrom(at) : LifecycleEvent.downFrom(at);
                observers.put(observer, event.targetState);
                observer.onStateChanged(owner, event);
                at = observers.get(observer);
            }
        }
        if (currentState == LifecycleStage.DESTROYED) {
            observers.clear();
        }
    }
}
