// Stand-in for Guava's RegularImmutableSet: an immutable set that exposes its size and iterator directly.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class SyncAccountsCommon<E> extends ItemSet<E> {
    public static final SyncAccountsCommon EMPTY = new SyncAccountsCommon<>(new LinkedHashSet<>());
    // The empty value used where a collection-valued default is set (e.g. a folder's sort keys).
    public static final SyncAccountsCommon defaultInstance = EMPTY;

    public final int size;

    SyncAccountsCommon(LinkedHashSet<E> items) {
        super(items);
        this.size = items.size();
    }

    public Iterator<E> setIterator() {
        return iterator();
    }
}
