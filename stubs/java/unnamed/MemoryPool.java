// Stand-in for the image loader's LruArrayPool: reuses byte arrays by size, within a byte budget.
package unnamed;

import java.util.Map;
import java.util.TreeMap;
import java.util.ArrayDeque;

public class MemoryPool {
    public static final int DEFAULT_SIZE = 4 * 1024 * 1024;

    private final TreeMap<Integer, ArrayDeque<byte[]>> pooled = new TreeMap<>();
    private final int maxBytes;
    private int currentBytes;

    public MemoryPool() {
        this(DEFAULT_SIZE);
    }

    public MemoryPool(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    // An array of at least the given size, pooled if one fits.
    public synchronized byte[] get(int size) {
        Map.Entry<Integer, ArrayDeque<byte[]>> entry = pooled.ceilingEntry(size);
        // Only the 8x size cap decides reuse here; Glide also reuses a bigger array while the pool
        // is at most half full.
        if (entry != null && entry.getKey() <= size * 8) {
            byte[] array = entry.getValue().poll();
            if (entry.getValue().isEmpty()) {
                pooled.remove(entry.getKey());
            }
            currentBytes -= array.length;
            return array;
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        if (array.length > maxBytes / 2) {
            return;
        }
        pooled.computeIfAbsent(array.length, k -> new ArrayDeque<>()).add(array);
        currentBytes += array.length;
        // Evicts the largest sizes first; Glide evicts the least recently used arrays.
        while (currentBytes > maxBytes && !pooled.isEmpty()) {
            Map.Entry<Integer, ArrayDeque<byte[]>> largest = pooled.lastEntry();
            byte[] evicted = largest.getValue().poll();
            currentBytes -= evicted.length;
            if (largest.getValue().isEmpty()) {
                pooled.remove(largest.getKey());
            }
        }
    }

    public synchronized void clear() {
        pooled.clear();
        currentBytes = 0;
    }
}
