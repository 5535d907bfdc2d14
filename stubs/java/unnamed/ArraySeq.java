// Stand-in for Guava's RegularImmutableList: an immutable list over an array, with its size in count.
package unnamed;

public class ArraySeq extends ImmutableSeq {
    private final Object[] items;
    public final int count;

    public ArraySeq(Object[] items) {
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("null element in an immutable list");
            }
        }
        this.items = items;
        this.count = items.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        }
        return items[index];
    }

    @Override
    public int size() {
        return count;
    }
}
