// Stand-in for Kotlin's CollectionsKt.addAll as a static helper: adds every element of an iterable.
package unnamed;

import java.util.Collection;

public final class Lists {
    private Lists() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return Preconditions.addAll(collection, elements);
    }
}
