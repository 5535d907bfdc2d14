package unnamed;

import java.util.HashMap;
import java.util.Map;

// Makes the data holder of a job's component, one per job name, all on the app component. The job
// graphs read their settings and storage options from it (FeatureComponentA/B, PhotosGoModule): the
// settings value is when the holder was made (System.nanoTime, for the graph's monitor), the
// options the app's credential-protected files.
public class DataHolderFactory {
    private final AppComponent component;
    private final Map<String, DataHolder> holders = new HashMap<>();

    public DataHolderFactory(AppComponent component) {
        this.component = component;
    }

    public synchronized DataHolder create(String jobName) {
        return holders.computeIfAbsent(jobName, name -> {
            Long made = System.nanoTime();
            Options options = new Options(Options.CREDENTIAL_PROTECTED);
            return new SettingsHolder(component, () -> made, () -> options);
        });
    }
}
