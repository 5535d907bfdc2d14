package unnamed;

import java.util.List;
import java.util.TreeMap;

/**
 * Sorts its keys by their position in the given list.
 */
public final class IndexOrderedMap extends TreeMap {
    /**
     * Keys absent from the list sort first and count as equal.
     */
    public IndexOrderedMap(List list) {
        super(new SwitchComparator(list, 0));
    }
}
