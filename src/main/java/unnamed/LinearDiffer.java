/*
 * Compares two lists position by position, with no move detection, and reports each maximal run of
 * non-equivalent positions as a remove followed by an insert of the same length, then removes or
 * inserts the tail where the lists differ in length.
 */
package unnamed;

import java.util.List;

public final class LinearDiffer implements DiffDispatcher {
    @Override
    public final void applyDiff(List oldList, List newList, Equivalence equivalence, RecyclerAdapter listUpdateCallback) {
        int oldListSize = oldList.size();
        int newListSize = newList.size();
        int minListSize = Math.min(oldListSize, newListSize);
        int changeStart = 0;
        // Example: old [A,B,C], new [A,X,Y,C,D] gives run 1..3, so remove(1,2) and insert(1,2),
        // then the longer new list adds insert(3,2).
        while (changeStart < minListSize) {
            if (!equivalence.equivalent(oldList.get(changeStart), newList.get(changeStart))) {
                int changeEnd = changeStart + 1;
                while (changeEnd < minListSize && !equivalence.equivalent(oldList.get(changeEnd), newList.get(changeEnd))) {
                    changeEnd++;
                }
                int moveCount = changeEnd - changeStart;
                listUpdateCallback.remove(changeStart, moveCount);
                listUpdateCallback.insert(changeStart, moveCount);
                // changeEnd is either minListSize or a position whose pair is equivalent, so the
                // extra increment below skips nothing that needs reporting.
                changeStart = changeEnd;
            }
            changeStart++;
        }
        if (oldListSize > minListSize) {
            listUpdateCallback.remove(minListSize, oldListSize - minListSize);
        }
        if (newListSize > minListSize) {
            listUpdateCallback.insert(minListSize, newListSize - minListSize);
        }
    }
}
