/*
 * Compares two objects in one of four ways fixed by caseId: by position in a list, by a rank
 * function in descending order, by SparseIntArray lookups, or by a comparator applied to map entry
 * keys.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class SwitchComparator implements Comparator {
    private final int caseId;
    public final Object target;

    public SwitchComparator(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.caseId) {
            case 0:
                List list = (List) this.target;
                // indexOf returns -1 for an absent item, so it sorts before every listed item.
                return list.indexOf(a) - list.indexOf(b);
            case 1:
                // b is ranked before a, so ranks 5 and 2 give -3 and higher ranks come first.
                return ((RankFunction) this.target).rank(b) - ((RankFunction) this.target).rank(a);
            case 2:
                return Integer.compare(((SparseIntArray) this.target).get((Integer) a), ((SparseIntArray) this.target).get((Integer) b));
            default:
                Map.Entry entry = (Map.Entry) a;
                Map.Entry entry2 = (Map.Entry) b;
                Comparator comparator = Comparator.naturalOrder();
                entry.getClass();
                entry2.getClass();
                Object obj = entry.getKey();
                Object obj2 = entry2.getKey();
                return ((Comparator) this.target).compare(obj, obj2);
        }
    }
}
