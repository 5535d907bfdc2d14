// Stand-in for protobuf's LongArrayList: the list behind repeated long fields.
package unnamed;

/**
 * Keeps boxed Longs; protobuf's LongArrayList keeps its values in a primitive long array.
 */
public class LongArrayList extends ProtoArrayList<Long> implements LongList {
    public static final LongArrayList EMPTY = frozen(new LongArrayList());

    public LongArrayList() {
        super(10);
    }

    LongArrayList(int capacity) {
        super(capacity);
    }

    @Override
    protected LongArrayList newList(int capacity) {
        return new LongArrayList(capacity);
    }

    @Override
    public LongArrayList mutableCopyWithCapacity(int capacity) {
        return (LongArrayList) super.mutableCopyWithCapacity(capacity);
    }

    @Override
    public long getLong(int index) {
        return get(index);
    }

    @Override
    public void addLong(long value) {
        add(value);
    }
}
