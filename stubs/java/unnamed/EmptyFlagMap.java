// Stand-in for Guava's empty ImmutableMap.
package unnamed;

import java.util.Collections;

public final class EmptyFlagMap<K, V> extends FlagMap<K, V> {
    public static final EmptyFlagMap EMPTY = new EmptyFlagMap<>();
    public static final EmptyFlagMap INSTANCE = EMPTY;
    public static final EmptyFlagMap b = EMPTY;

    private EmptyFlagMap() {
        super(Collections.emptyMap());
    }
}
