// Stand-in for Guava's ImmutableList.Builder where callers also add whole arrays.
package unnamed;

public final class BlobSetBuilder<E> extends ImmutableListBuilder<E> {
    public BlobSetBuilder<E> addAll(E[] elements) {
        for (E element : elements) {
            add(element);
        }
        return this;
    }
}
