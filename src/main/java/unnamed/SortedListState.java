package unnamed;

import j$.util.Optional;

// The last sort order chosen and the last list loaded for a sorted list (set under the caller's lock).
public final class SortedListState {
    public Optional sortOrderState = Optional.empty();
    public Optional listState = Optional.empty();
}
