package unnamed;

// The known signing blobs that BlobTables lists; their bytes are hidden and computed on demand.
final class BlobConstants {
    static final WeakLazyBytes PRIMARY = new LazyEmptyBytesA(ByteBlob.stringToBytes(""));
    static final WeakLazyBytes SECONDARY = new LazyEmptyBytesA(ByteBlob.stringToBytes(""));
    static final WeakLazyBytes TERTIARY = new LazyEmptyBytesA(ByteBlob.stringToBytes(""));
    static final WeakLazyBytes EXTENDED_PRIMARY = new LazyEmptyBytesA(ByteBlob.stringToBytes(""));
    static final WeakLazyBytes EXTENDED_SECONDARY = new LazyEmptyBytesA(ByteBlob.stringToBytes(""));
    static final WeakLazyBytes EXTENDED_TERTIARY = new LazyEmptyBytesA(ByteBlob.stringToBytes(""));

    private BlobConstants() {
    }
}
