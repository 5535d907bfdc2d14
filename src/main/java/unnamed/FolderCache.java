package unnamed;

import j$.util.Optional;
import java.util.LinkedHashMap;
import java.util.Map;

// The folders built while reading media rows, by bucket id, so rows of one folder share it.
// The least recently used entries go once the cache is full.
public final class FolderCache {
    private static final int MAX_ENTRIES = 512;
    private static final Map<String, FolderEntryInfo> FOLDERS = new LinkedHashMap<String, FolderEntryInfo>(64, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, FolderEntryInfo> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    private FolderCache() {
    }

    public static Optional get(String bucketId) {
        synchronized (FOLDERS) {
            return Optional.ofNullable(FOLDERS.get(bucketId));
        }
    }

    public static void put(String bucketId, FolderEntryInfo folder) {
        synchronized (FOLDERS) {
            FOLDERS.put(bucketId, folder);
        }
    }
}
