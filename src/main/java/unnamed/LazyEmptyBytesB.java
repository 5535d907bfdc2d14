/*
 * Computes its bytes from an empty string via ByteBlob.toBytes and passes constructor bytes up
 * unchanged.
 */
package unnamed;

final class LazyEmptyBytesB extends LazyBytes {

    @Override
    protected final byte[] computeBytes() {
        return ByteBlob.toBytes("");
    }

    public LazyEmptyBytesB(final byte[] bytes) {
        super(bytes);
    }
}
