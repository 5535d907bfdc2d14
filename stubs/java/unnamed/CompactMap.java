// Stand-in for Guava's CompactHashMap: an insertion-ordered hash map sized for the expected entries.
package unnamed;

public final class CompactMap<K, V> extends BaseCompactMap<K, V> {
    public CompactMap(int expectedSize) {
        super(expectedSize);
    }

    // The second size is the expected size of a growth step; a hash map needs no hint for it.
    public CompactMap(int expectedSize, int unusedGrowth) {
        super(expectedSize);
    }
}
