// Stand-in for Guava's Lists.newArrayList as the code calls it: an empty growable list (the argument only picks the overload).
package unnamed;

import java.util.ArrayList;

public final class ListCollector<E> extends ArrayList<E> {
    public ListCollector(Object unused) {
        super();
    }
}
