package unnamed;

// The background-work settings a work manager is built with (its executor and job id range).
public final class WorkSettings {
    public final java.util.concurrent.Executor executor;
    public final int minJobId;
    public final int maxJobId;

    public WorkSettings(java.util.concurrent.Executor executor, int minJobId, int maxJobId) {
        this.executor = executor;
        this.minJobId = minJobId;
        this.maxJobId = maxJobId;
    }
}
