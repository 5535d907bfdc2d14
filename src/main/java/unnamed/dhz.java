package unnamed;

// Saves face thumbnails: the store (b) and the JPEG quality they are encoded with (c).
public final class dhz {
    public final dhy b;
    public final long c;

    public dhz(dhy store, long jpegQuality) {
        this.b = store;
        this.c = jpegQuality;
    }
}
