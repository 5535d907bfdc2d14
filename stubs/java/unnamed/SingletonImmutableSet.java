// Stand-in for Guava's SingletonImmutableSet under its obfuscated name: an immutable set of one element.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;

public final class SingletonImmutableSet<E> extends ItemSet<E> {
    public SingletonImmutableSet(E element) {
        super(new LinkedHashSet<>(Collections.singleton(java.util.Objects.requireNonNull(element, "null element in an immutable set"))));
    }
}
