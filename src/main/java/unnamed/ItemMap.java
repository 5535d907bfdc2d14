package unnamed;

import java.util.LinkedHashMap;

// The items of a periodic sync with their states, in the order they were registered.
public final class ItemMap extends LinkedHashMap<ItemKey, ItemState> {
}
