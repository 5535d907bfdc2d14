// Stand-in for Guava's ImmutableList.copyOf as a static helper: an unchangeable copy of a collection.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static List copyOf(Collection elements) {
        return hve.o(elements);
    }
}
