/*
 * A LazyBytes whose computed bytes come from ByteBlob.toBytes applied to an empty string.
 */
package unnamed;

final class LazyEmptyBytes extends LazyBytes {
    @Override
    protected final byte[] computeBytes() {
        return ByteBlob.toBytes("");
    }

    public LazyEmptyBytes(final byte[] bytes) {
        super(bytes);
    }
}
