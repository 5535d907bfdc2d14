/*
 * Holds observed values in an AtomicReference so any thread can read them without locks. The first
 * lookup swaps the state for a frozen copy by compare-and-set and hands the previous observer to
 * the step exactly once. After that, update refuses every change and returns false. Pending state
 * is never kept, so applyPending throws and hasPendingState is always false.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicStateHolder implements ObservedStore{

    private final AtomicReference state;

    public AtomicStateHolder(Map map, Observer observer) {
        super();
        this.state = new AtomicReference(new ObservedState(map,observer,false));
    }

    @Override
    public final ObservedValue lookup(String s, DbStep dbStep) {
        ObservedState state2;
        ObservedState candidate = null;
        while(true) {
            AtomicReference atomicReference = this.state;
            state2 = (ObservedState)atomicReference.get();
            state2.getClass();
            boolean flag = state2.frozen;
            if(flag) {
                break;
            }
            // The candidate is built once and refreshed from the latest state on each retry, so a
            // lost compare-and-set does not allocate again.
            if(candidate == null) {
                candidate = new ObservedState(state2.values, state2.observer, true);
            }
            else {
                FlagMap values = state2.values;
                values.getClass();
                candidate.values = values;
                Observer observer = state2.observer;
                observer.getClass();
                candidate.observer = observer;
            }
            if(!AtomicReferences.compareAndSet(atomicReference, state2, candidate)) {
                continue;
            }
            // flag is always false here, so the thread that wins the compare-and-set invokes the
            // step. Threads that find the state already frozen break out above and skip it.
            if(!flag) {
                dbStep.invoke(state2.observer);
            }
            state2 = candidate;
            break;
        }
        Object object = StdlibHelpers.getValue(state2.values, s);
        // A null value fails here with a NullPointerException rather than being returned.
        object.getClass();
        return (ObservedValue)object;
    }

    @Override
    public final Observer getObserver() {
        return ((ObservedState)this.state.get()).observer;
    }

    @Override
    public final void applyPending() {
        throw new UnsupportedOperationException("Can\'t change observed values");
    }
    
    @Override
    public final boolean hasPendingState() {
        return false;
    }

    @Override
    public final boolean update(Map map, Observer observer) {
        ObservedState candidate;
        ObservedState state2 = null;
        AtomicReference atomicReference;
        do {
            atomicReference = this.state;
            candidate = (ObservedState)atomicReference.get();
            boolean frozen = candidate.frozen;
            if(frozen) {
                return false;
            }
            if(state2 == null) {
                state2 = new ObservedState(map, observer, false);
            }
        }
        while(!AtomicReferences.compareAndSet(atomicReference, candidate, state2));
        return true;
    }
}
