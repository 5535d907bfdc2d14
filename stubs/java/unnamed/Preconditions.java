// Stand-in for Guava's Preconditions merged with Kotlin's collection helpers (toList, toSet, addAll, last, equality).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Mostly matches Guava and Kotlin, but the two conversions below return different kinds of
 * collection than those libraries do.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    // A read-only snapshot of the elements in order.
    public static List toList(Iterable iterable) {
        List copy = toMutableList(iterable);
        switch (copy.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(copy.get(0));
            default:
                // Two or more elements come back unmodifiable here, while Kotlin's toList gives a
                // mutable ArrayList at run time.
                return Collections.unmodifiableList(copy);
        }
    }

    public static List toMutableList(Iterable iterable) {
        if (iterable instanceof Collection) {
            return new ArrayList((Collection) iterable);
        }
        List list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    // The distinct elements, in first-seen order.
    public static Set toSet(Iterable iterable) {
        // Always a new mutable LinkedHashSet, even for 0 or 1 elements, where Kotlin's toSet gives
        // its shared empty set or a single-element set.
        Set set = new LinkedHashSet();
        for (Object element : iterable) {
            set.add(element);
        }
        return set;
    }

    // The iterable as a collection, copying it only when it is not one already.
    public static Collection ax(Iterable iterable) {
        return iterable instanceof Collection ? (Collection) iterable : toMutableList(iterable);
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }

    public static boolean addAllTo(Object[] elements, Collection collection) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
