package unnamed;

import java.util.Collections;
import java.util.List;

// The media items (by id) that one delete or trash action covers.
public final class DeleteBatch {
    public final List items;

    public DeleteBatch(List items) {
        this.items = Collections.unmodifiableList(items);
    }
}
