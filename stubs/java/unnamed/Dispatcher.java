// Stand-in for WorkManager's work-spec insertion step: the store work specs are written to.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Dispatcher {
    // The state new work specs are inserted with.
    public static final int STATE = Item.ENQUEUED;

    // Work specs by id.
    public static final class Store {
        private final Map<String, Item> items = new ConcurrentHashMap<>();

        public void insert(Item[] toInsert) {
            for (Item item : toInsert) {
                item.state = STATE;
                items.put(item.id, item);
            }
        }

        public Item get(String id) {
            return items.get(id);
        }
    }

    public final Store store = new Store();
}
