package unnamed;

import java.util.Map;

// A child visual element of a pool's parent element, bound on demand and kept in the pool's
// children under a key.
public final class ScopedChild {
    private final RegionDecoderPool pool;
    private final int veId;

    public ScopedChild(RegionDecoderPool pool, ResourceHub identity) {
        this.pool = pool;
        this.veId = ((VeIdentity) ((MessageBuilder) identity.delegate).instance).veId;
    }

    private AccountProvider bindUnder(Object key) {
        AccountProvider parent = (AccountProvider) pool.primary;
        AccountProvider child = parent.tracker.child(parent, veId).bind(null);
        ((Map) pool.secondary).put(key, child);
        return child;
    }

    // A pool whose parent is the new child, for the child's own children.
    public final RegionDecoderPool withKey(Object key) {
        return new RegionDecoderPool(bindUnder(key));
    }

    public final AccountProvider record(Object key) {
        return bindUnder(key);
    }

    // The names the action modes use: a child pool under a tag, a child element per menu item.
    public final RegionDecoderPool withTag(Object tag) {
        return withKey(tag);
    }

    public final AccountProvider bindItem(Object item) {
        return bindUnder(item);
    }

    // The child pool of a popup (keyed by it), and the child element of the popup's option at an index.
    public final RegionDecoderPool attachTo(Object popup) {
        return withKey(popup);
    }

    public final AccountProvider atIndex(int index) {
        return bindUnder(index);
    }

    public final AccountProvider forView(int viewId) {
        return bindUnder(viewId);
    }
}
