package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

// The items being trashed that are still in the media store (their media store id is a key of
// the uri map filled before), as TrashItems in list order; the others have nothing left to move.
public final class TrashItemCollector implements Callable<List<TrashItem>> {
    private final List<MediaItem2> items;
    private final Map uris;

    public TrashItemCollector(List<MediaItem2> items, Map uris) {
        this.items = items;
        this.uris = uris;
    }

    @Override
    public List<TrashItem> call() {
        List<TrashItem> result = new ArrayList<>(items.size());
        for (MediaItem2 item : items) {
            if (!uris.containsKey(item.mediaStoreId)) {
                continue;
            }
            MediaType type = MediaType.forNumber(item.mediaType);
            MediaStatus status = item.status != null ? item.status : MediaStatus.PENDING_TRASH;
            result.add(new MediaTrashItem(item.id, item.sizeBytes, item.mediaStoreId,
                    type != null ? type : MediaType.UNKNOWN_MEDIA_TYPE, MediaUtils3.filePath(item), status));
        }
        return result;
    }
}
