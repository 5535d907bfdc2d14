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

    public Comparator<T> toComparator() {
        return this;
    }
}
