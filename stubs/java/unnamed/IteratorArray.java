// Stand-in for Guava's array iterator (Iterators.forArray): walks the given array in order.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IteratorArray<T> implements Iterator<T> {
    private final T[] items;
    private int next;

    public IteratorArray(T[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return next < items.length;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items[next++];
    }
}
