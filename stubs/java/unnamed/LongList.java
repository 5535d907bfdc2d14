// Stand-in for protobuf's Internal.LongList: a repeated long field.
package unnamed;

public interface LongList extends ProtoList<Long> {
    long getLong(int index);

    void addLong(long value);

    // the same under the name some callers use
    default void f(long value) {
        addLong(value);
    }
}
