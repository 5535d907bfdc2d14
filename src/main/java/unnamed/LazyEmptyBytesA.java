/*
 * Computes its bytes by converting the empty string and passes constructor bytes to the parent.
 */
package unnamed;

final class LazyEmptyBytesA extends WeakLazyBytes {
    @Override
    protected final byte[] computeBytes() {
        return ByteBlob.stringToBytes("");
    }

    public LazyEmptyBytesA(byte[] bytes) {
        super(bytes);
    }
}
