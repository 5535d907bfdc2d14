// Stand-in for Guava's RegularImmutableList (what BlobSet's factories build): the array-backed immutable list, with its shared empty instance and size fields.
package unnamed;

import java.util.Collection;

public class DiscoveryConfigs<E> extends BlobSet<E> {
    public static final DiscoveryConfigs EMPTY = new DiscoveryConfigs<>(new Object[0]);
    public static final DiscoveryConfigs empty = EMPTY;

    // The element count, read directly by callers.
    public final int size;
    public final int count;
    public final int expectedCount;

    DiscoveryConfigs(Object[] items) {
        super(items);
        this.size = items.length;
        this.count = items.length;
        this.expectedCount = items.length;
    }

    static <E> DiscoveryConfigs<E> fromCollection(Collection<? extends E> elements) {
        return elements.isEmpty() ? EMPTY : new DiscoveryConfigs<>(elements.toArray());
    }
}
