// Stand-in for a resource lookup cache: ids found by name, and names found by id, for one ContextSource.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ResourceCache {
    public ContextSource source;
    // "type/name" -> id
    public final Map<String, Integer> names = new HashMap<>();
    // id -> entry name
    public final Map<Integer, String> entries = new HashMap<>();

    public synchronized int idOf(String name, String type) {
        String key = type + "/" + name;
        Integer id = names.get(key);
        if (id == null) {
            id = source.identifier(name, type);
            names.put(key, id);
        }
        return id;
    }

    public synchronized String nameOf(int id) {
        String name = entries.get(id);
        if (name == null) {
            name = source.resources().getResourceEntryName(id);
            entries.put(id, name);
        }
        return name;
    }
}
