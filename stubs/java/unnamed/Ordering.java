// Stand-in for Guava's Ordering: a comparator with a factory over plain comparators.
package unnamed;

import java.util.Comparator;

public abstract class Ordering<T> implements Comparator<T> {
    // A static that callers read before ordering lists; it carries no value here.
    public static final int defaultOrder = 0;

    public static <T> Ordering<T> from(Comparator<T> comparator) {
        if (comparator instanceof Ordering) {
            return (Ordering<T>) comparator;
        }
        return new Ordering<T>() {
            @Override
            public int compare(T a, T b) {
                return comparator.compare(a, b);
            }
        };
    }

    // The greatest element; the first of equal greatest ones. Fails on an empty iterable.
    public <E extends T> E max(Iterable<E> iterable) {
        java.util.Iterator<E> it = iterable.iterator();
        E best = it.next();
        while (it.hasNext()) {
            E next = it.next();
            if (compare(next, best) > 0) {
                best = next;
            }
        }
        return best;
    }

    public Comparator<T> toComparator() {
        return this;
    }
}
