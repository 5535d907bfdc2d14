// Stand-in for Guava's two-element ImmutableSet.of: an unmodifiable set in insertion order.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static Set combine(Object first, Object second) {
        Set set = new LinkedHashSet(2);
        set.add(first);
        set.add(second);
        return Collections.unmodifiableSet(set);
    }
}
