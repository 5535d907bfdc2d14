// Stand-in for the performance library's metric service registry: one service per name, holding its recorder.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MetricService {
    private static final Map<String, MetricService> SERVICES = new HashMap<>();

    public final String name;
    public MetricRecorder recorder;

    private MetricService(String name) {
        this.name = name;
    }

    public static synchronized MetricService forName(String name) {
        MetricService service = SERVICES.get(name);
        if (service == null) {
            service = new MetricService(name);
            SERVICES.put(name, service);
        }
        return service;
    }
}
