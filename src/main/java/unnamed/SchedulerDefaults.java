/*
 * Holds one fixed timing set, in milliseconds, which SchedulingService.schedulePeriodic reads for
 * its first delay and the gap between runs.
 */
package unnamed;

// The default timing of a component's scheduled work.
public enum SchedulerDefaults {
    /**
     * Work starts with no initial delay; the period is 24*60*60*1000 = 86,400,000 ms (one day) and
     * the backoff is 30*1000 = 30,000 ms.
     */
    INSTANCE(0L, 24L * 60 * 60 * 1000, 30L * 1000);

    public final long initialDelayMillis;
    public final long periodMillis;
    public final long backoffMillis;

    SchedulerDefaults(long initialDelayMillis, long periodMillis, long backoffMillis) {
        this.initialDelayMillis = initialDelayMillis;
        this.periodMillis = periodMillis;
        this.backoffMillis = backoffMillis;
    }
}
