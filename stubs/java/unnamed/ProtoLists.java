// Stand-in for protobuf's AbstractMessageLite.addAll: appends values to a repeated field.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ProtoLists {
    private ProtoLists() {}

    // Adds every value in order; a null value is an error, as repeated fields hold no nulls.
    @SuppressWarnings("unchecked")
    public static <T> void addAll(Iterable<T> values, List<? super T> list) {
        if (values instanceof Collection) {
            for (T v : values) {
                if (v == null) {
                    throw new NullPointerException("Element at index " + list.size() + " is null.");
                }
            }
            list.addAll((Collection<T>) values);
            return;
        }
        for (T v : values) {
            if (v == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(v);
        }
    }

    public static <T> void e(Iterable<T> values, List<? super T> list) {
        addAll(values, list);
    }
}
