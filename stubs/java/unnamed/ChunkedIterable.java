// Stand-in for Guava's Iterables.partition view under its obfuscated name: consecutive chunks of at most 999 elements (SQLite's bound-argument limit).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ChunkedIterable<E> implements Iterable<List<E>> {
    private static final int CHUNK = 999;
    private final Iterable<E> source;

    public ChunkedIterable(Iterable<E> source) {
        this.source = source;
    }

    @Override
    public Iterator<List<E>> iterator() {
        Iterator<E> items = source.iterator();
        return new Iterator<List<E>>() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public List<E> next() {
                if (!items.hasNext()) {
                    throw new NoSuchElementException();
                }
                List<E> chunk = new ArrayList<>(CHUNK);
                while (chunk.size() < CHUNK && items.hasNext()) {
                    chunk.add(items.next());
                }
                // Each chunk here is a plain mutable ArrayList, unlike Guava's
                // Iterables.partition, whose chunks are unmodifiable.
                return chunk;
            }
        };
    }
}
