/*
 * A function step that copies the loaded list into a new list of MediaItem2, then sorts that copy
 * with a comparator chosen by method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

// Orders loaded media items (MediaItem2) by a sort method, newest / largest / soonest-expiring
// first; the default method keeps the loaded order.
public final class QueryResultMapper implements Function<Object, Object> {
    private final SortMethod method;
    public final int kind;

    public QueryResultMapper(SortMethod method, int kind) {
        this.method = method;
        this.kind = kind;
    }

    @Override
    public Object apply(Object loaded) {
        List<MediaItem2> items = new ArrayList<>();
        for (Object item : (List<?>) loaded) {
            items.add((MediaItem2) item);
        }
        Comparator<MediaItem2> order;
        // Each case compares one long field and reverses the order, so larger values come first;
        // for example, sizes 10, 30, 20 become 30, 20, 10. Any other method returns the copy
        // unsorted.
        switch (method) {
            case DESCENDING_CAPTURE_TIMESTAMP:
                order = Comparator.comparingLong((MediaItem2 m) -> m.dateTaken).reversed();
                break;
            case DESCENDING_FILE_SIZE_BYTES:
                order = Comparator.comparingLong((MediaItem2 m) -> m.sizeBytes).reversed();
                break;
            case DESCENDING_EXPIRATION_TIMESTAMP:
                order = Comparator.comparingLong((MediaItem2 m) -> m.expirationTimestamp).reversed();
                break;
            default:
                return items;
        }
        // List.sort is stable, so items with equal keys keep their loaded order.
        items.sort(order);
        return items;
    }
}
