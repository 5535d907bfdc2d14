/*
 * Computes list differences in one of two ways chosen by the mode given at construction and
 * reports them as insert, remove, change and move calls on a RecyclerAdapter. A nonzero mode walks
 * both lists with a three-way comparator, records one tagged entry per step and then dispatches
 * grouped ranges from the end of the list backwards. Mode zero trims the common prefix and suffix
 * under the Equivalence, matches the remaining middle items one to one and emits removals,
 * changes, moves and inserts, falling back to resetAll when an old item lands on a new slot
 * already taken.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MyersDiffer implements DiffDispatcher {
    private final int mode;
    /**
     * Cast to ValueComparator in the nonzero mode and to ItemComparator2 in mode zero, so the
     * object must implement whichever interface the chosen mode uses.
     */
    private final Object callback;

    public MyersDiffer(Object dataListItemComparator, int i) {
        this.mode = i;
        this.callback = dataListItemComparator;
    }

    /**
     * Reports a change for each of moveCount aligned pairs whose items ItemComparator2 says are
     * not equal, using the old list index as the position.
     */
    private final void dispatchRange(List oldList, List newList, int oldIndexStartTarget, int moveCount, RecyclerAdapter listUpdateCallback) {
        // A negative start counts from the end of each list separately: a start of -2 with sizes 5
        // and 7 compares old 3..4 against new 5..6.
        int oldIndexStart = oldIndexStartTarget < 0 ? oldList.size() + oldIndexStartTarget : oldIndexStartTarget;
        if (oldIndexStartTarget < 0) {
            oldIndexStartTarget += newList.size();
        }
        for (int i = 0; i < moveCount; i++) {
            if (!((ItemComparator2) this.callback).areEqual(oldList.get(oldIndexStart + i), newList.get(oldIndexStartTarget + i))) {
                listUpdateCallback.change(oldIndexStart + i);
            }
        }
    }

    /**
     * Emits one adapter call for a range whose kind is the first field of intPair (1 insert, 2
     * remove, anything else changeRange) and whose length is the span between the two positions,
     * inclusive.
     */
    private static void dispatchSnake(IntPair intPair, IntPair intPair2, RecyclerAdapter listUpdateCallback) {
        int updateStart = intPair2.second;
        int updateStartTarget = intPair.second;
        int updateCount = updateStart - updateStartTarget + 1;
        switch (intPair.first - 1) {
            case 0:
                listUpdateCallback.insert(updateStartTarget, updateCount);
                break;
            case 1:
                listUpdateCallback.remove(updateStartTarget, updateCount);
                break;
            default:
                listUpdateCallback.delegate.changeRange(updateStartTarget, updateCount);
                break;
        }
    }

    @Override
    public final void applyDiff(List oldList, List newList, Equivalence equivalence, RecyclerAdapter listUpdateCallback) {
        if (this.mode != 0) {
            ArrayList intPairList = new ArrayList();
            int k = 0;
            int i = 0;
            while (k < oldList.size() && i < newList.size()) {
                // Results map as 1 to a removal of old item k, 2 to a match advancing both sides,
                // 4 to an insertion before old position k, and any other value to a change at k
                // advancing both sides.
                int compareResult = ((ValueComparator) this.callback).compare(oldList.get(k), newList.get(i));
                switch (compareResult - 1) {
                    case 0:
                        intPairList.add(new IntPair(2, k));
                        k++;
                        break;
                    case 1:
                        k++;
                        i++;
                        break;
                    case 3:
                        intPairList.add(new IntPair(1, k));
                        i++;
                        break;
                    default:
                        intPairList.add(new IntPair(3, k));
                        k++;
                        i++;
                        break;
                }
            }
            // Leftover old items are removals; leftover new items become insertions at k, which by
            // then equals the old list size.
            while (k < oldList.size()) {
                intPairList.add(new IntPair(2, k));
                k++;
            }
            while (i < newList.size()) {
                intPairList.add(new IntPair(1, k));
                i++;
            }
            if (!intPairList.isEmpty()) {
                IntPair lastIntPair = (IntPair) intPairList.get(intPairList.size() - 1);
                IntPair currentIntPair = lastIntPair;
                // Entries are walked from last to first so higher positions are dispatched before
                // lower ones; a run ends when the kind changes or the earlier entry's position is
                // not one above the last one taken.
                for (int i3 = intPairList.size() - 2; i3 >= 0; i3--) {
                    IntPair nextIntPair = (IntPair) intPairList.get(i3);
                    if (nextIntPair.first != currentIntPair.first || nextIntPair.second != lastIntPair.second + 1) {
                        dispatchSnake(lastIntPair, currentIntPair, listUpdateCallback);
                        currentIntPair = nextIntPair;
                    }
                    lastIntPair = nextIntPair;
                }
                dispatchSnake(lastIntPair, currentIntPair, listUpdateCallback);
                return;
            }
            return;
        }
        // Mode zero: the prefix length also serves as the start offset for all middle-section
        // indices below.
        int oldListSize = oldList.size();
        int newListSize = newList.size();
        int minListSize = Math.min(oldListSize, newListSize);
        int prefixMatchCount = ExecutorSupport.commonRun(oldList, newList, 0, 0, minListSize, 1, equivalence);
        // Identical sizes with every item equivalent needs only per-item change checks.
        if (prefixMatchCount == oldListSize && oldListSize == newListSize) {
            dispatchRange(oldList, newList, 0, prefixMatchCount, listUpdateCallback);
            return;
        }
        // The suffix search is capped at what the prefix left of the shorter list, so prefix and
        // suffix cannot cover the same items.
        int suffixMatchCount = ExecutorSupport.commonRun(oldList, newList, oldListSize - 1, newListSize - 1, minListSize - prefixMatchCount, -1, equivalence);
        int oldListNonSuffixSize = oldListSize - suffixMatchCount;
        int newListNonSuffixSize = newListSize - suffixMatchCount;
        int minNonSuffixSize = Math.min(oldListNonSuffixSize, newListNonSuffixSize);
        if (prefixMatchCount > minNonSuffixSize) {
            listUpdateCallback.resetAll();
            return;
        }
        // Equivalent prefix and suffix items may still carry content changes, so both are checked
        // before the middle is handled.
        dispatchRange(oldList, newList, 0, prefixMatchCount, listUpdateCallback);
        dispatchRange(oldList, newList, -suffixMatchCount, suffixMatchCount, listUpdateCallback);
        int diffSize = newListNonSuffixSize - prefixMatchCount;
        int oldChangeSize = oldListNonSuffixSize - prefixMatchCount;
        int newChangeSize = Math.min(oldChangeSize, diffSize);
        // Each new slot can be matched at most once, so the match count cannot exceed the smaller
        // of the two middle lengths.
        int[] oldMatches = new int[newChangeSize];
        int[] newMatches = new int[diffSize];
        int matchCount = 0;
        boolean moveFlag = false;
        int removedCount = 0;
        // Each old middle item takes the first equivalent new middle item; oldMatches records new
        // slots in old order and newMatches flags taken slots.
        for (int oldIndex = prefixMatchCount; oldIndex < oldListNonSuffixSize; oldIndex++) {
            Object oldItem = oldList.get(oldIndex);
            int foundMatch = 0;
            for (int newIndex = prefixMatchCount; newIndex < newListNonSuffixSize; newIndex++) {
                Object newItem = newList.get(newIndex);
                if (equivalence.equivalent(oldItem, newItem)) {
                    int adjustedNewIndex = newIndex - prefixMatchCount;
                    // A second old item equivalent to an already taken new slot cannot be
                    // expressed as a one-to-one mapping, so the whole list is reset instead.
                    if (newMatches[adjustedNewIndex] == 1) {
                        listUpdateCallback.resetAll();
                        return;
                    }
                    oldMatches[matchCount] = adjustedNewIndex;
                    newMatches[adjustedNewIndex] = 1;
                    moveFlag |= oldIndex != newIndex;
                    matchCount++;
                    if (!((ItemComparator2) this.callback).areEqual(oldItem, newItem)) {
                        // Subtracting removedCount turns the old index into the item's current
                        // position after the removals already reported, and the same shift applies
                        // to removeOne below.
                        listUpdateCallback.change(oldIndex - removedCount);
                    }
                    foundMatch = 1;
                    break;
                }
            }
            if (foundMatch == 0) {
                listUpdateCallback.removeOne(oldIndex - removedCount);
                removedCount++;
            }
        }
        // With nothing matched, the whole new middle is inserted after the prefix, following the
        // removals of every old middle item.
        if (matchCount == 0) {
            listUpdateCallback.insert(prefixMatchCount, diffSize);
            return;
        }
        ExecutorSupport.buildSources(newMatches, oldMatches, oldMatches, diffSize, matchCount);
        ExecutorSupport.invertPermutation(newMatches, newMatches, diffSize, matchCount);
        // Moves are only reported when at least one match changed its index, e.g. old [A,B,C,D]
        // and new [A,C,B,D] match B to slot 1 and C to slot 0.
        if (moveFlag) {
            for (int i = 0; i < matchCount; i++) {
                newMatches[i] = i;
            }
            ExecutorSupport.sortByKeys(newMatches, oldMatches, matchCount);
            for (int i = 0; i < matchCount; i++) {
                int matchEnd = newMatches[i] + prefixMatchCount;
                int changeStart = oldMatches[i] + prefixMatchCount;
                if (matchEnd != changeStart) {
                    listUpdateCallback.move(matchEnd, changeStart);
                }
            }
        }
        // Entries of newMatches from matchCount to diffSize, as left by the helper calls above,
        // give the offsets of the unmatched new items to insert.
        while (matchCount < diffSize) {
            listUpdateCallback.insertOne(prefixMatchCount + newMatches[matchCount]);
            matchCount++;
        }
    }
}
