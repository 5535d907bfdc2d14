package unnamed;

import j$.util.Objects;

// Content check for list diffs: two matched entries are unchanged when they are equal
// (kind 1 page list entries, kind 3 category list entries).
public final class ChunkPool implements ItemComparator2 {
    public ChunkPool(int kind) {
    }

    @Override
    public final boolean areEqual(Object item1, Object item2) {
        return Objects.equals(item1, item2);
    }
}
