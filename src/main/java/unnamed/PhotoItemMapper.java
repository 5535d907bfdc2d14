package unnamed;

import java.util.List;

// Turns the items loaded for a photo-grid request into the grid's list (the items, in query order).
public class PhotoItemMapper implements AsyncFunction<Object, Object> {
    private final PhotoItemHolder.Sources sources;
    private final PhotoItem item;

    public PhotoItemMapper(PhotoItemHolder.Sources sources, PhotoItem item) {
        this.sources = sources;
        this.item = item;
    }

    @Override
    public ListenableFuture<Object> apply(Object items) {
        return Futures.immediateValue(items instanceof List ? java.util.Collections.unmodifiableList((List) items) : items);
    }
}
