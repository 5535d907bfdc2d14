/*
 * Builds three provider factories at construction, each sharing the component and this holder, and
 * exposes them by string key through a LazyKeyMap. The first map is always the shared empty map.
 */
package unnamed;

import java.util.Map;

public final class KeyedMapHolder implements MapPair, ComponentMarker {
    private final KeyedMapHolder self;
    private final AppComponent component;
    public final ResourceHub owner;
    final ExecutorScope first;
    final ExecutorScope second;
    final ExecutorScope third;

    public KeyedMapHolder(final AppComponent component, final ResourceHub owner) {
        this.self = this;
        this.component = component;
        this.owner = owner;
        // The factories differ only in their index 0, 1 or 2; all get 6, and each call to
        // getSecondMap hands out these same three instances in a new map.
        this.first = new ProviderFactory(component, this, 0, 6, null);
        this.second = new ProviderFactory(component, this, 1, 6, null);
        this.third = new ProviderFactory(component, this, 2, 6, null);
    }

    @Override
    public final Map getFirstMap() {
        return EmptyFlagMap.EMPTY;
    }

    @Override
    public final Map getSecondMap() {
        // Keys are the string names under which the three providers are looked up.
        final FlagMap getFirstMap = FlagMap.of("gut", this.first, "gxo", this.second, "haq", this.third);
        return new LazyKeyMap(getFirstMap);
    }
}
