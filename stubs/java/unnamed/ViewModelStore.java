// Stand-in for androidx ViewModelStore: the view models of one owner by key, cleared when the owner is gone for good.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {
    private final Map<String, Object> models = new HashMap<>();

    public Object get(String key) {
        return models.get(key);
    }

    public void put(String key, Object model) {
        models.put(key, model);
    }

    public void clear() {
        models.clear();
    }
}
