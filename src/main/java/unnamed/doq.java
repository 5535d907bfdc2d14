package unnamed;

// The face embedder's parts: the load options (a, an elq), the last loaded image (b, a
// BitmapSlot), the face store (c, an eaz), the image loader (d) and the executor (e).
public final class doq {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public doq(elq options, BitmapSlot lastImage, eaz faceStore, RegionDecoderPool imageLoader, Executor2 executor) {
        this.a = options;
        this.b = lastImage;
        this.c = faceStore;
        this.d = imageLoader;
        this.e = executor;
    }
}
