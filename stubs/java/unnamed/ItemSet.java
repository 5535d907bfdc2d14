// Stand-in for Guava's ImmutableSet: an insertion-ordered set without nulls that refuses changes.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ItemSet<E> extends AbstractSet<E> {
    private static final ItemSet<Object> EMPTY = new ItemSet<>(new LinkedHashSet<>());
    // The shared empty set.
    public static final ItemSet a = EMPTY;

    private final Set<E> items;

    ItemSet(LinkedHashSet<E> items) {
        this.items = Collections.unmodifiableSet(items);
    }

    @SafeVarargs
    public static <E> ItemSet<E> of(E... elements) {
        LinkedHashSet<E> set = new LinkedHashSet<>();
        for (E element : elements) {
            set.add(checkNotNull(element));
        }
        return set.isEmpty() ? empty() : new ItemSet<>(set);
    }

    public static <E> ItemSet<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof ItemSet) {
            @SuppressWarnings("unchecked")
            ItemSet<E> set = (ItemSet<E>) elements;
            return set;
        }
        LinkedHashSet<E> set = new LinkedHashSet<>();
        for (E element : elements) {
            set.add(checkNotNull(element));
        }
        return set.isEmpty() ? empty() : new ItemSet<>(set);
    }

    public static <E> ItemSet<E> copyOf(E[] elements) {
        return of(elements);
    }

    @SuppressWarnings("unchecked")
    static <E> ItemSet<E> empty() {
        return (ItemSet<E>) EMPTY;
    }

    // Obfuscated names of copyOf and of.
    public static <E> ItemSet<E> n(Collection<? extends E> elements) {
        return copyOf(elements);
    }

    public static <E> ItemSet<E> p(E first, E second) {
        return of(first, second);
    }

    @SafeVarargs
    public static <E> ItemSet<E> s(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        LinkedHashSet<E> set = new LinkedHashSet<>();
        for (Object element : new Object[] {e1, e2, e3, e4, e5, e6}) {
            @SuppressWarnings("unchecked")
            E e = (E) element;
            set.add(checkNotNull(e));
        }
        for (E element : others) {
            set.add(checkNotNull(element));
        }
        return new ItemSet<>(set);
    }

    private static <E> E checkNotNull(E element) {
        if (element == null) {
            throw new NullPointerException("null element in an immutable set");
        }
        return element;
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    // Other names callers use for iterator().
    public Iterator<E> itemIterator() {
        return iterator();
    }

    public Iterator<E> elementIterator() {
        return iterator();
    }

    public Iterator<E> k_2() {
        return iterator();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean contains(Object o) {
        return o != null && items.contains(o);
    }

    // The elements in order, as an immutable list.
    // A text key of the set: its elements' text forms, in order.
    public String getKey() {
        StringBuilder key = new StringBuilder();
        for (E element : this) {
            if (key.length() > 0) {
                key.append(',');
            }
            key.append(element);
        }
        return key.toString();
    }

    public ImmutableList<E> asList() {
        return ImmutableList.o(items);
    }
}
