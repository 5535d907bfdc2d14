package unnamed;

import java.util.List;

// Diffs two entry lists from scratch (Myers) and reports inserts, removes and changes to the adapter.
public final class SimpleDiffDispatcher {
    private final MyersDiffer differ;

    public SimpleDiffDispatcher(ItemComparator2 contentCheck, int mode) {
        this.differ = new MyersDiffer(contentCheck, mode);
    }

    public final void dispatch(List oldList, List newList, Equivalence equivalence, RecyclerAdapter adapter) {
        differ.applyDiff(oldList, newList, equivalence, adapter);
    }
}
