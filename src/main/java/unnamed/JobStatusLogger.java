package unnamed;

import java.util.ArrayList;
import java.util.List;

// Records which jobs ran and whether a screen is loading, for the debug status.
public class JobStatusLogger {
    private final List<String> records = new ArrayList<>();
    private boolean loading;

    public synchronized void record(String jobName) {
        records.add(jobName + "@" + System.currentTimeMillis());
        Logger.log("Job %s recorded", jobName);
    }

    public synchronized void setLoading(boolean loading) {
        this.loading = loading;
    }

    public synchronized boolean isLoading() {
        return loading;
    }

    public synchronized List<String> records() {
        return new ArrayList<>(records);
    }
}
