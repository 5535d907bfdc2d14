/*
 * Each iterator() call starts a new pass over the source and tests items only as they are reached,
 * so changes to the source between passes show up.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// A live view of the items of an iterable that the predicate keeps; each iteration tests again.
public final class FilteredIterable implements Iterable {
    private final Iterable source;
    private final ItemPredicate predicate;

    public FilteredIterable(Iterable source, ItemPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Iterator items = source.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Pulls items until one passes and caches it; the ready flag makes repeated
                // hasNext calls keep the same item. For example, over [a, b, c] keeping only b, it
                // consumes a and b.
                while (!ready && items.hasNext()) {
                    Object item = items.next();
                    if (predicate.test(item)) {
                        next = item;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready makes the following hasNext fetch a new item.
                ready = false;
                Object item = next;
                next = null;
                return item;
            }
        };
    }
}
