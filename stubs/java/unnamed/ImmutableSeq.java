// Stand-in for Guava's ImmutableList: a list that refuses changes.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

public abstract class ImmutableSeq extends AbstractList<Object> {
    public static ImmutableSeq copyOf(Collection<?> items) {
        return new ArraySeq(items.toArray());
    }
}
