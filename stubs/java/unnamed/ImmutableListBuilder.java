// Stand-in for Guava's ImmutableList.Builder: collects elements in order, then builds an immutable list.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImmutableListBuilder<E> {
    private final List<E> items = new ArrayList<>();

    public ImmutableListBuilder<E> add(E element) {
        if (element == null) {
            throw new NullPointerException("null element in an immutable list");
        }
        items.add(element);
        return this;
    }

    public ImmutableListBuilder<E> addAll(Iterable<? extends E> elements) {
        for (E element : elements) {
            add(element);
        }
        return this;
    }

    public DiscoveryConfigs<E> build() {
        return DiscoveryConfigs.fromCollection(items);
    }

    // Obfuscated names of add, addAll and build.
    public ImmutableListBuilder<E> h(E element) {
        return add(element);
    }

    public ImmutableListBuilder<E> j(Iterable<? extends E> elements) {
        return addAll(elements);
    }

    public DiscoveryConfigs<E> g() {
        return build();
    }
}
