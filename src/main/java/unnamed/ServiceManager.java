package unnamed;

import java.util.HashMap;
import java.util.Map;

// The media services by name, registered as they start.
public final class ServiceManager {
    private final Map<String, Object> services = new HashMap<>();

    public synchronized void register(String name, Object service) {
        services.put(name, service);
    }

    public synchronized Object get(String name) {
        return services.get(name);
    }
}
