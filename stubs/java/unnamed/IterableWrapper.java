// Stand-in for Guava's FluentIterable (of, delegate).
package unnamed;

public final class IterableWrapper<E> {
    private final Iterable<E> iterable;

    private IterableWrapper(Iterable<E> iterable) {
        this.iterable = iterable;
    }

    public static <E> IterableWrapper<E> of(Iterable<E> iterable) {
        if (iterable == null) {
            throw new NullPointerException("iterable");
        }
        return new IterableWrapper<>(iterable);
    }

    public Iterable<E> delegate() {
        return iterable;
    }
}
