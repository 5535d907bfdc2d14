// Stand-in for the image loader's DiskCacheStrategy constants as named here: PRESET keeps nothing on disk.
package unnamed;

public final class DiskCachePolicy {
    // images decoded once for analysis are not kept in the disk cache
    public static final DiskCacheStrategy PRESET = DiskCacheStrategy.b;

    private DiskCachePolicy() {
    }
}
