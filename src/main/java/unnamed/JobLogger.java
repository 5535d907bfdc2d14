package unnamed;

import java.util.HashMap;
import java.util.Map;

// Logs the start of each background job run and remembers when each job last started.
public class JobLogger {
    private final Map<String, Long> lastStart = new HashMap<>();

    public void logStart(String jobName) {
        long now = System.currentTimeMillis();
        synchronized (lastStart) {
            lastStart.put(jobName, now);
        }
        Logger.log("Starting %s", jobName);
    }

    /** When the job last started, -1 if never. */
    public long lastStart(String jobName) {
        synchronized (lastStart) {
            Long at = lastStart.get(jobName);
            return at == null ? -1 : at;
        }
    }
}
