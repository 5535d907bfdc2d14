package unnamed;

import java.util.HashMap;
import java.util.Map;

// Makes the data holder of a job's component, one per job name, all on the app component.
public class DataHolderFactory {
    private final AppComponent component;
    private final Map<String, DataHolder> holders = new HashMap<>();

    public DataHolderFactory(AppComponent component) {
        this.component = component;
    }

    public synchronized DataHolder create(String jobName) {
        return holders.computeIfAbsent(jobName, name -> new DataHolder(component));
    }
}
