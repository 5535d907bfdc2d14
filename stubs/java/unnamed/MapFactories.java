// Stand-in for Dagger's MapFactory statics: the provider of the empty contributed map.
package unnamed;

import java.util.Collections;

public final class MapFactories {
    public static final ValueFactory EMPTY = new ValueFactory(Collections.emptyMap());

    private MapFactories() {
    }
}
