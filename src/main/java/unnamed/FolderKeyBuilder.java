/*
 * Collects the eight FolderKey values through chained setters and checks them all at build time.
 * The copy constructor preloads every value from an existing key, so calling one setter and then
 * build gives an altered copy.
 */
package unnamed;

// Builds a FolderKey (one folder of the folders screen), from scratch or from an existing one.
public final class FolderKeyBuilder {
    private FolderEntryInfo folder;
    // 1 device folder, 2 folder on removable storage
    public int kind;
    /**
     * Boxed so that null can mean never set, which build rejects; the long setters autobox.
     */
    private Long count;
    private Long size;
    private String name;
    private Long timestamp;
    private MediaItem2 coverItem;
    private FolderExtras extras;

    public FolderKeyBuilder() {
    }

    public FolderKeyBuilder(FolderKey key) {
        folder = key.folder;
        kind = key.kind;
        count = key.count;
        size = key.size;
        name = key.name;
        timestamp = key.timestamp;
        coverItem = key.coverItem;
        extras = key.extras;
    }

    public final FolderKeyBuilder setEntry(FolderEntryInfo folder) {
        // A null entry is rejected here with NullPointerException instead of being left for build
        // to catch.
        if (folder == null) {
            throw new NullPointerException("Null device");
        }
        this.folder = folder;
        return this;
    }

    public final FolderKeyBuilder setPhotoCount(long count) {
        this.count = count;
        return this;
    }

    public final FolderKeyBuilder setSizeBytes(long size) {
        this.size = size;
        return this;
    }

    public final FolderKeyBuilder setDisplayName(String name) {
        if (name == null) {
            throw new NullPointerException("Null displayName");
        }
        this.name = name;
        return this;
    }

    public final FolderKeyBuilder setDateTaken(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public final FolderKeyBuilder setMediaItem(MediaItem2 coverItem) {
        if (coverItem == null) {
            throw new NullPointerException("Null mediaItem");
        }
        this.coverItem = coverItem;
        return this;
    }

    public final FolderKeyBuilder setSortOrder(Object sortOrder) {
        // Wraps the value in FolderExtras, whose constructor throws NullPointerException for a
        // null sort order.
        this.extras = new FolderExtras(sortOrder);
        return this;
    }

    public final FolderKey build() {
        // kind is a public field with no setter, and 0 counts as unset. For example, a builder
        // given everything except setDateTaken throws IllegalStateException here.
        if (folder == null || kind == 0 || count == null || size == null || name == null
                || timestamp == null || coverItem == null || extras == null) {
            throw new IllegalStateException("Missing required properties of FolderKey");
        }
        return new FolderKey(folder, kind, count, size, name, timestamp, coverItem, extras);
    }
}
