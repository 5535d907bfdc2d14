package unnamed;

import java.util.Iterator;
import java.util.function.Function;

// A live view of an iterable with each element mapped through a function as it is read.
public final class TransformedIterable<F, T> implements Iterable<T> {
    private final Iterable<F> source;
    private final Function<? super F, ? extends T> function;

    public TransformedIterable(Iterable<F> source, Function<? super F, ? extends T> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator<T> iterator() {
        Iterator<F> it = source.iterator();
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public T next() {
                return function.apply(it.next());
            }

            @Override
            public void remove() {
                it.remove();
            }
        };
    }
}
