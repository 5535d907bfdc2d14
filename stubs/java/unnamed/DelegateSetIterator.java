// Stand-in for androidx ArraySet's element iterator: walks a DelegateSet and can remove the current element.
package unnamed;

import java.util.Iterator;

public final class DelegateSetIterator<E> implements Iterator<E> {
    private final Iterator<E> iterator;

    public DelegateSetIterator(DelegateSet<E> set) {
        this.iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
