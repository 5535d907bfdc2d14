/*
 * Supplies a getBytes that builds the bytes on demand through the subclass's computeBytes and
 * holds them weakly, under a lock on the instance.
 */
package unnamed;

import java.lang.ref.WeakReference;

abstract class LazyBytes extends ByteBlob {
    public LazyBytes(byte[] bytes) {
        super(bytes);
    }

    // The computed bytes are only weakly cached and recomputed once collected.
    @Override
    public final byte[] getBytes() {
        synchronized (this) {
            byte[] bytes = (byte[]) this.cache.get();
            if (bytes == null) {
                bytes = this.computeBytes();
                this.cache = new WeakReference(bytes);
            }
            return bytes;
        }
    }

    protected abstract byte[] computeBytes();

    private static final WeakReference emptyRef = new WeakReference(null);
    private WeakReference cache;
    {
        // A shared reference to null makes the first getBytes call compute, with no null check on
        // the field.
        cache = emptyRef;
    }
}
