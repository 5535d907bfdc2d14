// Stand-in for Guava's ImmutableList under its obfuscated name: a list without nulls that refuses changes (every one made is a BlobSet).
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
    // A static that callers read before building lists; it carries no value here.
    public static final int d = 0;

    private final Object[] items;
    // size, read as a field by callers
    public final int c;

    ImmutableList(Object[] items) {
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("null element in an immutable list");
            }
        }
        this.items = items;
        this.c = items.length;
    }

    // The shared empty list.
    public static final ImmutableList a = new BlobSet<>(new Object[0]);

    // of(element)
    public static <E> ImmutableList<E> q(E element) {
        return new BlobSet<>(new Object[] {element});
    }

    // of(elements...)
    @SafeVarargs
    public static <E> ImmutableList<E> v(E... elements) {
        return new BlobSet<>(elements.clone());
    }

    // of(e1, ..., e12, others...)
    @SafeVarargs
    public static <E> ImmutableList<E> x(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11, E e12, E... others) {
        List<Object> all = new ArrayList<>(Arrays.asList(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12));
        all.addAll(Arrays.asList(others));
        return new BlobSet<>(all.toArray());
    }

    // copyOf(collection)
    @SuppressWarnings("unchecked")
    public static <E> ImmutableList<E> o(Collection<? extends E> elements) {
        if (elements instanceof ImmutableList) {
            return (ImmutableList<E>) elements;
        }
        return new BlobSet<>(elements.toArray());
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    // of(elements...) under another obfuscated name.
    @SafeVarargs
    public static <E> ImmutableList<E> p(E... elements) {
        return v(elements);
    }
}
