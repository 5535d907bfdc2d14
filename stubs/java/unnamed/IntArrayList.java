// Stand-in for protobuf's IntArrayList: the list behind repeated int fields.
package unnamed;

public class IntArrayList extends ProtoArrayList<Integer> implements IntList {
    public static final IntArrayList EMPTY = frozen(new IntArrayList());

    public IntArrayList() {
        super(10);
    }

    IntArrayList(int capacity) {
        super(capacity);
    }

    @Override
    protected IntArrayList newList(int capacity) {
        return new IntArrayList(capacity);
    }

    @Override
    public IntArrayList mutableCopyWithCapacity(int capacity) {
        return (IntArrayList) super.mutableCopyWithCapacity(capacity);
    }

    @Override
    public int getInt(int index) {
        return get(index);
    }

    @Override
    public void addInt(int value) {
        add(value);
    }
}
