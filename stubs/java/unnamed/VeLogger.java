// Stand-in for the interaction-logging tree logger: elements waiting to be logged, removed children by parent, and seen elements.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class VeLogger {
    public final Collection<Object> pending = new LinkedHashSet<>();
    public final Set<Object> seen = new HashSet<>();
    public final Map<Object, Object> children = new HashMap<>();
    // a cleared list kept for reuse
    public Collection<Object> spare;
    public boolean enabled = true;
    private final Map<Object, Integer> visibility = new HashMap<>();
    public final ArrayList<Object> logged = new ArrayList<>();

    // Records the element's new visibility; true when it changed and must be logged.
    public boolean onVisibilityChanged(VeNode node, int state) {
        Integer previous = visibility.put(node, state);
        if (previous != null && previous == state) {
            return false;
        }
        pending.add(node);
        return enabled;
    }

    // Moves the pending elements to the log.
    public void flush() {
        for (Object node : pending) {
            seen.add(node);
            logged.add(node instanceof VeNode ? ((VeNode) node).snapshot() : node);
        }
        pending.clear();
        children.clear();
    }
}
