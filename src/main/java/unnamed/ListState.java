package unnamed;

import j$.util.Optional;

// A list's items, and the items that arrived but are not shown yet; both written under the
// owner's ListGuard lock.
public final class ListState {
    public Optional pendingItems = Optional.empty();
    public Optional items = Optional.empty();
}
