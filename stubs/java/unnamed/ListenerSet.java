// Stand-in for a framework multibound listener set: the listeners that were bound, iterated in order.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerSet {
    private final Set listeners;

    public ListenerSet(Set listeners) {
        this.listeners = new LinkedHashSet(listeners);
    }

    public Iterator listenerIterator() {
        return listeners.iterator();
    }
}
