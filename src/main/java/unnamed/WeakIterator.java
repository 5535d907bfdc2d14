package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

// Walks a snapshot of a listener set, so listeners may add or remove themselves while being
// called; one removed before its turn is skipped.
public final class WeakIterator implements Iterator {
    private final DelegateSet set;
    private final List snapshot;
    private int index;
    private Object next;

    public WeakIterator(DelegateSet set) {
        this.set = set;
        this.snapshot = new ArrayList(set);
    }

    @Override
    public boolean hasNext() {
        while (next == null && index < snapshot.size()) {
            Object candidate = snapshot.get(index++);
            if (set.contains(candidate)) {
                next = candidate;
            }
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = next;
        next = null;
        return result;
    }
}
