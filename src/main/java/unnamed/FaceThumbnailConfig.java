package unnamed;

// Face thumbnails: the loader options every face crop starts from (a), the thumbnail's side in
// pixels (b) and the image loader (c).
public final class FaceThumbnailConfig {
    public static final BaseRequestOptions a = new RequestOptions();
    public final int b;
    public final RegionDecoderPool c;

    public FaceThumbnailConfig(int size, RegionDecoderPool loader) {
        this.b = size;
        this.c = loader;
    }
}
