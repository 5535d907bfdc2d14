// Stand-in for a set of keys handed to app tasks (keys is read directly).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class KeySet {
    public final Set keys;

    public KeySet(Set keys) {
        this.keys = Collections.unmodifiableSet(keys);
    }
}
