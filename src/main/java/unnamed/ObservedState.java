/*
 * Snapshot of values, an observer and a frozen flag; a null map or observer throws
 * NullPointerException. Only frozen is final, so AtomicStateHolder can refresh the values and
 * observer of a candidate it has not yet published.
 */
package unnamed;

import java.util.Map;

final class ObservedState {

    public Observer observer;
    public final boolean frozen;
    public FlagMap values;

    public ObservedState(Map map, Observer observer2, boolean flag) {
        super();
        if (map == null) {
            throw new NullPointerException();
        }
        if (observer2 == null) {
            throw new NullPointerException();
        }
        this.observer = observer2;
        this.frozen = flag;
        this.values = Checks.copyOf(map);
    }
}
