// Stand-in for the flag library's configuration: the registry of topics each package's flags listen to.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class FlagConfig {
    public static final class Registry {
        private final Map<String, Set<Object>> topics = new HashMap<>();

        public synchronized void register(Object serverToken, Set<?> knownTopics, String flagName, String packageName,
                boolean subscribe, boolean persist) {
            Set<Object> current = topics.get(packageName);
            if (current == null) {
                current = new LinkedHashSet<>();
                topics.put(packageName, current);
            }
            current.addAll(knownTopics);
        }
    }

    public final Registry registry = new Registry();
}
