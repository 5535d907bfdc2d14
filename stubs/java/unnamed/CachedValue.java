// Stand-in for the image loader's EngineResource: a loaded resource, reference-counted while in use.
package unnamed;

public class CachedValue {
    public final Object resource;
    // Whether the finished resource may be kept in the memory caches.
    public final boolean cacheable;
    private int acquired;

    public CachedValue(Object resource, boolean cacheable) {
        this.resource = resource;
        this.cacheable = cacheable;
    }

    public synchronized void acquire() {
        acquired++;
    }

    // True when the last user let go.
    public synchronized boolean release() {
        if (acquired <= 0) {
            throw new IllegalStateException("released more often than acquired");
        }
        return --acquired == 0;
    }
}
