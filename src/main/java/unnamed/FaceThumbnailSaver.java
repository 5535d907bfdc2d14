package unnamed;

// Saves face thumbnails: the store (b) and the JPEG quality they are encoded with (c).
public final class FaceThumbnailSaver {
    public final FaceThumbnailStore b;
    public final long c;

    public FaceThumbnailSaver(FaceThumbnailStore store, long jpegQuality) {
        this.b = store;
        this.c = jpegQuality;
    }
}
