package unnamed;

// The face embedder's parts: the load options (a, an BitmapOptionsFactory), the last loaded image (b, a
// BitmapSlot), the face store (c, an FaceStore), the image loader (d) and the executor (e).
public final class FaceEmbedderParts {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public FaceEmbedderParts(BitmapOptionsFactory options, BitmapSlot lastImage, FaceStore faceStore, RegionDecoderPool imageLoader, Executor2 executor) {
        this.a = options;
        this.b = lastImage;
        this.c = faceStore;
        this.d = imageLoader;
        this.e = executor;
    }
}
