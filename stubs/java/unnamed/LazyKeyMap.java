// Stand-in for Dagger's map of providers read as values: each value is its key's provider, resolved when read.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LazyKeyMap extends AbstractMap {
    private final Map providers;

    public LazyKeyMap(Map providers) {
        this.providers = providers;
    }

    @Override
    public Object get(Object key) {
        Provider provider = (Provider) providers.get(key);
        return provider == null ? null : provider.get();
    }

    @Override
    public boolean containsKey(Object key) {
        return providers.containsKey(key);
    }

    @Override
    public Set entrySet() {
        Map resolved = new LinkedHashMap();
        for (Object key : providers.keySet()) {
            resolved.put(key, get(key));
        }
        return resolved.entrySet();
    }
}
