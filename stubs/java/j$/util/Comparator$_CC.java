// Stand-in for the desugared Comparator static methods (j$.util.Comparator$-CC).
package j$.util;

import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;
import java.util.function.Function;

public final class Comparator$_CC {
    private Comparator$_CC() {}

    /**
     * Unlike Comparator.comparing, whose comparators are Serializable, both comparing methods here
     * return plain non-Serializable lambdas.
     */
    public static <T, U extends Comparable<? super U>> Comparator<T> comparing(Function<? super T, ? extends U> keyExtractor) {
        Objects.requireNonNull(keyExtractor);
        return (a, b) -> keyExtractor.apply(a).compareTo(keyExtractor.apply(b));
    }

    public static <T, U> Comparator<T> comparing(Function<? super T, ? extends U> keyExtractor, Comparator<? super U> keyComparator) {
        Objects.requireNonNull(keyExtractor);
        Objects.requireNonNull(keyComparator);
        return (a, b) -> keyComparator.compare(keyExtractor.apply(a), keyExtractor.apply(b));
    }

    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return Collections.reverseOrder();
    }
}
