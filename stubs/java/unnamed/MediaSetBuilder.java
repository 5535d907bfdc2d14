// Stand-in for Guava's ImmutableSet.Builder: collects elements in order, then builds an ItemSet.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class MediaSetBuilder<E> {
    private final LinkedHashSet<E> items = new LinkedHashSet<>();

    public MediaSetBuilder<E> add(E element) {
        if (element == null) {
            throw new NullPointerException("null element in an immutable set");
        }
        items.add(element);
        return this;
    }

    public MediaSetBuilder<E> addAll(Iterable<? extends E> elements) {
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    public MediaSetBuilder<E> addAll(Iterator<? extends E> elements) {
        while (elements.hasNext()) {
            add(elements.next());
        }
        return this;
    }

    public ItemSet<E> build() {
        return items.isEmpty() ? ItemSet.empty() : new ItemSet<>(new LinkedHashSet<>(items));
    }

    // Obfuscated names of add, addAll and build.
    public MediaSetBuilder<E> h(E element) {
        return add(element);
    }

    public MediaSetBuilder<E> j(Iterable<? extends E> elements) {
        return addAll(elements);
    }

    public ItemSet<E> g() {
        return build();
    }
}
