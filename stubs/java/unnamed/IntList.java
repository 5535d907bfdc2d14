// Stand-in for protobuf's Internal.IntList: a repeated int field.
package unnamed;

public interface IntList extends ProtoList<Integer> {
    int getInt(int index);

    void addInt(int value);
}
