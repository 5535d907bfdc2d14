/*
 * Caches subclass-computed bytes weakly and recomputes them after collection, locking the instance
 * so concurrent callers share one result.
 */
package unnamed;

import java.lang.ref.WeakReference;

abstract class WeakLazyBytes extends ByteBlob {

    /**
     * Shared reference that always yields null, so the first getBytes call computes.
     */
    private static final WeakReference EMPTY_REF = new WeakReference<>(null);
    private WeakReference cache = EMPTY_REF;

    public WeakLazyBytes(byte[] originalBytes) {
        super(originalBytes);
    }

    // Computed bytes are only weakly cached and recomputed once collected.
    @Override
    public final byte[] getBytes() {
        synchronized (this) {
            byte[] bytes = (byte[]) cache.get();
            if (bytes == null) {
                bytes = this.computeBytes();
                cache = new WeakReference(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] computeBytes();

}
