package unnamed;

// The known signing byte strings that ByteStringSets lists; their bytes are hidden and computed
// on demand.
final class ByteStringConstants {
    static final LazyBytes baseFirst = new LazyEmptyBytes(ByteBlob.toBytes(""));
    static final LazyBytes baseSecond = new LazyEmptyBytes(ByteBlob.toBytes(""));
    static final LazyBytes baseThird = new LazyEmptyBytes(ByteBlob.toBytes(""));
    static final LazyBytes extraFirst = new LazyEmptyBytesB(ByteBlob.toBytes(""));
    static final LazyBytes extraSecond = new LazyEmptyBytesB(ByteBlob.toBytes(""));
    static final LazyBytes extraThird = new LazyEmptyBytesB(ByteBlob.toBytes(""));

    private ByteStringConstants() {
    }
}
