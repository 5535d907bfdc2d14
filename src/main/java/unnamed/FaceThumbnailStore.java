package unnamed;

// Where face thumbnails are stored: the largest encoded thumbnail allowed in bytes (a), the event
// logger (b) and the thumbnail table (c).
public final class FaceThumbnailStore {
    public final long a;
    public final AppComponents b;
    public final ThumbnailDao c;

    public FaceThumbnailStore(long maxBytes, AppComponents logger, ThumbnailDao table) {
        this.a = maxBytes;
        this.b = logger;
        this.c = table;
    }
}
