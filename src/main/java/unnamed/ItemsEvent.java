package unnamed;

import java.util.Collections;
import java.util.List;

// Sent up with the items an action produced (such as the restored or moved media).
public final class ItemsEvent implements UiEvent {
    public final List items;

    public ItemsEvent(List items) {
        this.items = Collections.unmodifiableList(items);
    }
}
