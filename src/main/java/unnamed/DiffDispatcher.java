/*
 * Contract for computing list differences and reporting them to a RecyclerAdapter.
 */
package unnamed;

import java.util.List;

public interface DiffDispatcher {
    void applyDiff(List oldList, List newList, Equivalence equivalence, RecyclerAdapter listUpdateCallback);
}
