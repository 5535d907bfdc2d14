// Stand-in for Guava's concatenated iterator: walks each iterator of an iterator in turn.
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks each part in turn; unlike Guava's Iterators.concat, which rejects null input at once, a
 * null here fails only on first hasNext.
 */
public final class ConcatenatedIterator<T> implements Iterator<T> {
    private final Iterator<? extends Iterator<? extends T>> parts;
    private Iterator<? extends T> current = Collections.emptyIterator();
    // the iterator that gave the last element, for remove()
    private Iterator<? extends T> last;

    public ConcatenatedIterator(Iterator<? extends Iterator<? extends T>> parts) {
        this.parts = parts;
    }

    @Override
    public boolean hasNext() {
        while (!current.hasNext()) {
            if (!parts.hasNext()) {
                return false;
            }
            current = parts.next();
        }
        return true;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = current;
        return current.next();
    }

    @Override
    public void remove() {
        if (last == null) {
            throw new IllegalStateException();
        }
        last.remove();
        last = null;
    }
}
