// Stand-in for Guava's RegularImmutableList: an immutable array-backed list whose size callers read.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

// An immutable list over an array; callers read its size field directly.
public final class FixedList<E> extends AbstractList<E> implements RandomAccess {
    public static final FixedList EMPTY = new FixedList(new Object[0]);

    private final Object[] items;
    public final int size;

    public FixedList(Object[] items) {
        this.items = items.clone();
        this.size = items.length;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return (E) items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
