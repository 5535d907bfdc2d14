// Stand-in for the desugared Comparator default-method dispatch (j$.util.Comparator$-EL).
package j$.util;

import java.util.Comparator;
import java.util.function.Function;

public final class Comparator$_EL {
    private Comparator$_EL() {}

    public static <T> Comparator<T> reversed(Comparator<T> comparator) {
        return comparator.reversed();
    }

    public static <T, U extends Comparable<? super U>> Comparator<T> thenComparing(Comparator<T> comparator, Function<? super T, ? extends U> keyExtractor) {
        return comparator.thenComparing(keyExtractor);
    }
}
