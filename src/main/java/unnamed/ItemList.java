package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The items a sync container holds, read-only to its callers.
public final class ItemList {
    private final List items;

    public ItemList(List items) {
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    public List items() {
        return items;
    }
}
