package unnamed;

import java.util.ArrayList;
import java.util.List;

// A selection being built: either one entry or all items.
public final class Selection {
    public Entry entry;
    private boolean all;

    public void markAll(boolean all) {
        this.all = all;
    }

    // What gets committed: the one entry, or an empty list that stands for "all items".
    public Object build() {
        List<Entry> entries = new ArrayList<>();
        if (!all && entry != null) {
            entries.add(entry);
        }
        return entries;
    }
}
