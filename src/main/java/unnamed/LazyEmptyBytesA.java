package unnamed;

final class LazyEmptyBytesA extends WeakLazyBytes {
    @Override
    protected final byte[] computeBytes() {
        return Blob.stringToBytes("");
    }

    public LazyEmptyBytesA(byte[] bytes) {
        super(bytes);
    }
}
