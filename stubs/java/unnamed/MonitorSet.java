// Stand-in for the sync library's set of system-condition monitors (kind tells the set's use apart).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class MonitorSet {
    public final Set monitors;
    public final int kind;

    public MonitorSet(Set monitors, int kind) {
        this.monitors = Collections.unmodifiableSet(monitors);
        this.kind = kind;
    }
}
