package unnamed;

import java.util.ArrayDeque;

// A thread-safe pool that keeps at most maxSize released objects for reuse.
public final class BoundedPool {
    private final int maxSize;
    private final ArrayDeque<Object> pooled = new ArrayDeque<>();

    public BoundedPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.maxSize = maxSize;
    }

    // A pooled object, or null when the pool is empty.
    public synchronized Object acquire() {
        return pooled.pollLast();
    }

    // Keeps the object unless the pool is full; false when it was dropped.
    public synchronized boolean release(Object instance) {
        for (Object o : pooled) {
            if (o == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (pooled.size() >= maxSize) {
            return false;
        }
        pooled.addLast(instance);
        return true;
    }
}
