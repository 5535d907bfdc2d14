// Stand-in for androidx's CreationExtras: extra values (by key) that a view model factory may read.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FactoryExtras {
    private final Map<Object, Object> values = new HashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }

    public void set(Object key, Object value) {
        values.put(key, value);
    }
}
