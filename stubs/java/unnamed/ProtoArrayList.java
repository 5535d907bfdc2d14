// Stand-in for protobuf's ProtobufArrayList: the list behind repeated fields, frozen once built.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.RandomAccess;

public class ProtoArrayList<E> extends AbstractList<E> implements ProtoList<E>, RandomAccess {
    public static final ProtoArrayList EMPTY = frozen(new ProtoArrayList<>());

    private final ArrayList<E> items;
    private boolean modifiable = true;

    public ProtoArrayList() {
        this(10);
    }

    public ProtoArrayList(int capacity) {
        items = new ArrayList<>(capacity);
    }

    static <L extends ProtoList<?>> L frozen(L list) {
        list.makeImmutable();
        return list;
    }

    @SuppressWarnings("unchecked")
    public static <E> ProtoArrayList<E> emptyList() {
        return (ProtoArrayList<E>) EMPTY;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    protected final void ensureIsMutable() {
        if (!modifiable) {
            throw new UnsupportedOperationException("This list is frozen; copy it before writing");
        }
    }

    // A writable copy of the same kind of list.
    protected ProtoArrayList<E> newList(int capacity) {
        return new ProtoArrayList<>(capacity);
    }

    @Override
    public ProtoArrayList<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size is raised to the size here, where protobuf's
        // ProtobufArrayList throws IllegalArgumentException.
        ProtoArrayList<E> copy = newList(Math.max(capacity, items.size()));
        copy.items.addAll(items);
        return copy;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        items.add(index, element);
        modCount++;
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        ensureIsMutable();
        modCount++;
        return items.addAll(c);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        modCount++;
        return items.remove(index);
    }
}
