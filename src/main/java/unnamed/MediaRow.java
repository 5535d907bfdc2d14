package unnamed;

import j$.util.Optional;

// One media row read for the details: id, optional size, kind, label and category.
public final class MediaRow {
    public final long id;
    public final Optional<Long> size;
    public final MediaKind kind;
    public final String label;
    public final MediaCategory category;

    public MediaRow(long id, Optional<Long> size, MediaKind kind, String label, MediaCategory category) {
        this.id = id;
        this.size = size;
        this.kind = kind;
        this.label = label;
        this.category = category;
    }
}
