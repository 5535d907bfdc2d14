/*
 * Supplies the shared empty map from EmptyFlagMap on every request.
 */
package unnamed;

import java.util.Map;

public final class EmptyMapProvider implements MapSource, ComponentMarker {

    @Override
    public final Map getMap() {
        return EmptyFlagMap.EMPTY;
    }
}
