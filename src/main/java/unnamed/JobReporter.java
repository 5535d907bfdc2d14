package unnamed;

import java.util.EnumMap;
import java.util.Map;

// Counts how each background job ended (succeeded, failed, cancelled) and logs failures.
public class JobReporter {
    private final Map<JobType, int[]> outcomes = new EnumMap<>(JobType.class);

    public void reportOutcome(ListenableFuture future, JobType jobType) {
        future.addListener(() -> {
            int slot;
            if (future.isCancelled()) {
                slot = 2;
            } else {
                try {
                    future.get();
                    slot = 0;
                } catch (Exception e) {
                    slot = 1;
                    Logger.logError(e, "%s failed.", jobType.name());
                }
            }
            synchronized (outcomes) {
                outcomes.computeIfAbsent(jobType, k -> new int[3])[slot]++;
            }
        }, DirectExecutor.INSTANCE);
    }

    /** Succeeded, failed and cancelled runs of the job so far. */
    public int[] outcomes(JobType jobType) {
        synchronized (outcomes) {
            int[] counts = outcomes.get(jobType);
            return counts == null ? new int[3] : counts.clone();
        }
    }
}
