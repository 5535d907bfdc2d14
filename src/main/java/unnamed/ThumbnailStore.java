/*
 * Caches bitmaps in an access-ordered LinkedHashMap, so each get or put marks an entry as recently
 * used, and the least recently used entry is evicted once the size exceeds capacity; both methods
 * synchronize on the store.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

// Made thumbnails by key, the least recently used ones dropped past the capacity.
public final class ThumbnailStore {
    private final Map<Object, Bitmap> thumbnails;

    public ThumbnailStore(int capacity) {
        this.thumbnails = new LinkedHashMap<Object, Bitmap>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Bitmap> eldest) {
                return size() > capacity;
            }
        };
    }

    public synchronized Bitmap get(Object key) {
        return thumbnails.get(key);
    }

    public synchronized void put(Object key, Bitmap thumbnail) {
        thumbnails.put(key, thumbnail);
    }
}
