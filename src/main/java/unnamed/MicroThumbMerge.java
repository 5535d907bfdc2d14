package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The micro-thumbnail window of the grid after a load: the entries of the ids still in the window
// are kept, the rows just read (id, thumbnail bytes) are added, and the result replaces the
// state's map, which MediaFetcher reads for cached thumbnails.
public final class MicroThumbMerge implements AsyncFunction {
    private final MediaCursorState state;
    private final List keptIds;

    public MicroThumbMerge(MediaCursorState state, Object keptIds) {
        this.state = state;
        this.keptIds = (List) keptIds;
    }

    @Override
    public ListenableFuture apply(Object rows) {
        long now = System.currentTimeMillis();
        synchronized (state) {
            Map old = state.cursorMap;
            Map merged = new HashMap();
            for (Object id : keptIds) {
                Object entry = old.get(id);
                if (entry != null) {
                    merged.put(id, entry);
                }
            }
            for (BlobRecord row : (List<BlobRecord>) rows) {
                merged.put(row.id, new MediaCursorDimensions(now, row.blob));
            }
            state.cursorMap = merged;
            return Futures.immediate(merged);
        }
    }
}
