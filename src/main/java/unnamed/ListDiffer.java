/*
 * Turns the difference between an old and a new list into fine-grained adapter notifications. The
 * comparator passed in decides which items are the same, while itemCallback decides whether a
 * matched item's content changed, reported with PAYLOAD_SENTINEL. applyDiff handles the matching
 * head and tail first, then pairs the middle items one by one. It falls back to
 * notifyDataSetChanged when a new item is matched twice or the head exceeds the middle range.
 */
package unnamed;

import java.util.List;

public final class ListDiffer implements DiffDispatcher {
    /**
     * The same payload object is sent with every change notification.
     */
    private static final Object PAYLOAD_SENTINEL = new Object();
    private final Equivalence itemCallback;

    public ListDiffer(Equivalence itemCallback) {
        this.itemCallback = itemCallback;
    }

    // A negative index counts back from the end of each list.
    private final void dispatchChanges(List oldList, List newList, int index, int count, RecyclerAdapter callback) {
        int positionOffsetOld = index < 0 ? oldList.size() + index : index;
        int positionOffsetNew = index < 0 ? newList.size() + index : index;
        for (int i = 0; i < count; i++) {
            if (!this.itemCallback.equivalent(oldList.get(positionOffsetOld + i), newList.get(positionOffsetNew + i))) {
                callback.notifyItemChanged(positionOffsetOld + i, PAYLOAD_SENTINEL);
            }
        }
    }

    // Matches the common head and tail, then pairs up the items in between.
    @Override
    public final void applyDiff(List oldList, List newList, Equivalence comparator, RecyclerAdapter updateCallback) {
        int oldSize = oldList.size();
        int newSize = newList.size();
        int diagonal = Math.min(oldSize, newSize);
        int head = ExecutorSupport.findSnake(oldList, newList, 0, 0, diagonal, 1, comparator);
        // Fully matching lists of equal size need only content checks.
        if (head == oldSize && oldSize == newSize) {
            dispatchChanges(oldList, newList, 0, head, updateCallback);
            return;
        }
        // tail is searched backward from the last items and is limited to diagonal minus head, so
        // it cannot reuse head items.
        int tail = ExecutorSupport.findSnake(oldList, newList, oldSize - 1, newSize - 1, diagonal - head, -1, comparator);
        int oldTailSize = oldSize - tail;
        int newTailSize = newSize - tail;
        // Example: sizes 4 and 6 with tail 2 leave 2 and 4, and a head of 3 exceeds 2, so a full
        // refresh is sent.
        if (head > Math.min(oldTailSize, newTailSize)) {
            updateCallback.notifyDataSetChanged();
            return;
        }
        dispatchChanges(oldList, newList, 0, head, updateCallback);
        dispatchChanges(oldList, newList, -tail, tail, updateCallback);
        int newRangeSize = newTailSize - head;
        // oldMatchedIndices collects match offsets into the new middle; newMatchedIndices first
        // flags taken new slots with 1.
        int[] oldMatchedIndices = new int[Math.min(oldTailSize - head, newRangeSize)];
        int[] newMatchedIndices = new int[newRangeSize];
        int j = 0;
        int diffCount = 0;
        boolean hasMoves = false;
        for (int i = head; i < oldTailSize; i++) {
            Object old = oldList.get(i);
            int j2 = head;
            boolean found = false;
            while (j2 < newTailSize) {
                Object n = newList.get(j2);
                if (!comparator.equivalent(old, n)) {
                    j2++;
                    continue;
                }
                // A new item claimed by two old items means duplicates, so the precise diff is
                // abandoned.
                if (newMatchedIndices[j2 - head] == 1) {
                    updateCallback.notifyDataSetChanged();
                    return;
                }
                oldMatchedIndices[j] = j2 - head;
                newMatchedIndices[j2 - head] = 1;
                hasMoves = hasMoves || i != j2;
                j++;
                if (!this.itemCallback.equivalent(old, n)) {
                    // Positions subtract diffCount because each earlier removal shifts later items
                    // up; removing old middle items 2 and 3 reports position 2 twice.
                    updateCallback.notifyItemChanged(i - diffCount, PAYLOAD_SENTINEL);
                }
                found = true;
                break;
            }
            if (!found) {
                updateCallback.notifyItemRemoved(i - diffCount);
                diffCount++;
            }
        }
        // Nothing matched, so after the removals the whole new middle is inserted at head.
        if (j == 0) {
            updateCallback.notifyItemRangeInserted(head, newRangeSize);
            return;
        }
        ExecutorSupport.fillMatches(newMatchedIndices, oldMatchedIndices, oldMatchedIndices, newRangeSize, j);
        ExecutorSupport.invertMatches(newMatchedIndices, newMatchedIndices, newRangeSize, j);
        if (hasMoves) {
            // The first j slots are reset to 0 through j minus 1 before they are sorted together
            // with the match offsets.
            for (int i2 = 0; i2 < j; i2++) {
                newMatchedIndices[i2] = i2;
            }
            ExecutorSupport.sortMatches(newMatchedIndices, oldMatchedIndices, j);
            for (int i3 = 0; i3 < j; i3++) {
                int originalIndex = newMatchedIndices[i3] + head;
                int matched = oldMatchedIndices[i3] + head;
                if (originalIndex != matched) {
                    updateCallback.notifyItemMoved(originalIndex, matched);
                }
            }
        }
        // Slots from j on are read as offsets of unmatched new items, and each is inserted
        // relative to head.
        while (j < newRangeSize) {
            updateCallback.notifyItemInserted(head + newMatchedIndices[j]);
            j++;
        }
    }
}
