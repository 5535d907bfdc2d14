package unnamed;

import java.util.Collection;

// A starting capacity for a list built from an iterable: its size when it is a collection.
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeHint(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
