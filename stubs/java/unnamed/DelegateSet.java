// Stand-in for androidx's ArraySet as the app-compat delegates use it: a small insertion-ordered set.
package unnamed;

import java.util.LinkedHashSet;

public class DelegateSet<E> extends LinkedHashSet<E> {
    public DelegateSet() {
        super();
    }
}
