// Stand-in for Guava's ImmutableList under another name: an immutable list without nulls (a kind of ImmutableList).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class BlobSet<E> extends ImmutableList<E> {
    // Statics that callers read before building lists (class-initialisation reads); they carry no value.
    public static final int CHARACTERISTICS = 0;
    public static final int characteristics = 0;
    public static final int FLAGS = 0;
    public static final int TYPE_FLAGS = 0;
    public static final int MARKER = 0;
    public static final int INIT_MARKER = 0;
    public static final int DEFAULT_CAPACITY = 0;
    public static final int capacityHint = 0;
    public static final int sizeHint = 0;
    public static final int initialCapacity = 0;
    public static final int count = 0;
    public static final int size = 0;

    public static final BlobSet EMPTY = new BlobSet<>(new Object[0]);

    BlobSet(Object[] items) {
        super(items);
    }

    @SafeVarargs
    public static <E> BlobSet<E> of(E... elements) {
        return new DiscoveryConfigs<>(elements.clone());
    }

    @SafeVarargs
    public static <E> BlobSet<E> ofAll(E... elements) {
        return of(elements);
    }

    public static <E> BlobSet<E> copyOf(Collection<? extends E> elements) {
        // Any BlobSet is returned as it is; Guava's copyOf instead copies an immutable list that
        // is a partial view of a larger one.
        if (elements instanceof BlobSet) {
            @SuppressWarnings("unchecked")
            BlobSet<E> same = (BlobSet<E>) elements;
            return same;
        }
        return new DiscoveryConfigs<>(elements.toArray());
    }

    public static <E> BlobSet<E> copyOf(Iterable<? extends E> elements) {
        if (elements instanceof Collection) {
            return copyOf((Collection<? extends E>) elements);
        }
        List<E> list = new ArrayList<>();
        for (E element : elements) {
            list.add(element);
        }
        return new DiscoveryConfigs<>(list.toArray());
    }

    public static <E> BlobSet<E> from(Iterable<? extends E> elements) {
        return copyOf(elements);
    }

    public static <E> BlobSet<E> asList(Collection<? extends E> elements) {
        return copyOf(elements);
    }

    public static <E> BlobSet<E> listOf(Collection<? extends E> elements) {
        return copyOf(elements);
    }

    public static <E> BlobSet<E> o(Collection<? extends E> elements) {
        return copyOf(elements);
    }

    // A fixed copy to iterate over while the source may change.
    public static <E> BlobSet<E> snapshot(Collection<? extends E> elements) {
        return new DiscoveryConfigs<>(elements.toArray());
    }

    public static <E> BlobSet<E> q(E element) {
        return of(element);
    }

    public static <E> BlobSet<E> single(E element) {
        return of(element);
    }

    public static <E> BlobSet<E> singleton(E element) {
        return of(element);
    }

    public static <E> BlobSet<E> sortedCopy(Comparator<? super E> order, Iterable<? extends E> elements) {
        Object[] items = copyOf(elements).toArray();
        @SuppressWarnings("unchecked")
        Comparator<Object> cmp = (Comparator<Object>) order;
        Arrays.sort(items, cmp);
        return new DiscoveryConfigs<>(items);
    }
}
