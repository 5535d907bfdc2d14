// Stand-in for Guava's ImmutableList.Builder: collects elements, then builds an immutable ArraySeq.
package unnamed;

import java.util.ArrayList;

public class SeqBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public SeqBuilder add(Object item) {
        if (item == null) {
            throw new NullPointerException("null element in an immutable list");
        }
        items.add(item);
        return this;
    }

    public SeqBuilder addAll(Iterable<?> more) {
        for (Object item : more) {
            add(item);
        }
        return this;
    }

    public ArraySeq build() {
        return new ArraySeq(items.toArray());
    }
}
