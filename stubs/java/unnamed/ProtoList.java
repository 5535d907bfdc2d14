// Stand-in for protobuf's Internal.ProtobufList: a repeated field that can be frozen.
package unnamed;

import java.util.List;

public interface ProtoList<E> extends List<E> {
    boolean isModifiable();

    // the same question under the name some callers use
    default boolean c() {
        return isModifiable();
    }

    default boolean isMutable() {
        return isModifiable();
    }

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
