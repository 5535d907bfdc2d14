package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

// What the photo grid shows: its entries in order, and the fast-scroll labels by position.
public final class GridData {
    private static final GridData EMPTY = new GridData(Collections.emptyList(), new TreeMap<>(), 0);

    public final List items;
    // fast-scroll label of the section starting at each position
    public final NavigableMap labels;
    // added to positions before looking up labels
    public final int labelOffset;

    GridData(List items, NavigableMap labels, int labelOffset) {
        this.items = items;
        this.labels = labels;
        this.labelOffset = labelOffset;
    }

    public static GridData empty() {
        return EMPTY;
    }

    public static GridDataBuilder newBuilder() {
        return new GridDataBuilder();
    }

    // Entries plus labels built from date headers.
    static GridData of(List items) {
        TreeMap<Integer, String> labels = new TreeMap<>();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof ListItem && ((ListItem) item).getType() == ItemType.DATE_HEADER) {
                DateHeaderInfo header = ((ListItem) item).getCategory();
                labels.put(i, header.key);
            }
        }
        return new GridData(Collections.unmodifiableList(new ArrayList(items)), labels, 0);
    }
}
