package unnamed;

import java.util.ArrayList;
import java.util.List;

// Joins two result lists: the first list's items, then the second's.
public final class ListMerger {
    private ListMerger() {
    }

    public static List merge(List first, List second) {
        List merged = new ArrayList(first.size() + second.size());
        merged.addAll(first);
        merged.addAll(second);
        return merged;
    }
}
