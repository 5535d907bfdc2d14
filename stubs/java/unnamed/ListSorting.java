// Stand-in for Guava's ImmutableList.sortedCopyOf: an immutable sorted copy of the elements.
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class ListSorting {
    private ListSorting() {
    }

    // Stable: equal elements keep their order.
    public static BlobSet sortedCopyOf(Comparator comparator, Iterable elements) {
        List copy = new ArrayList();
        for (Object element : elements) {
            copy.add(element);
        }
        copy.sort(comparator);
        return BlobSet.copyOf(copy);
    }
}
