package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

// Which peers a page currently has bound: the primary peer and the ones that follow it (secondary).
public final class PeerLifecycle {
    private final Set<Object> primary = new LinkedHashSet<>();
    private final Set<Object> secondary = new LinkedHashSet<>();

    public void attach(Object peer) {
        primary.add(peer);
    }

    public void attachSecondary(Object peer) {
        secondary.add(peer);
    }

    public void detach(Object peer) {
        primary.remove(peer);
        secondary.remove(peer);
    }

    public boolean isAttached(Object peer) {
        return primary.contains(peer) || secondary.contains(peer);
    }
}
