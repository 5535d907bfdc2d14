// Stand-in for androidx WorkRequest: one job to run (its worker class, input, delay, constraints and unique name).
package unnamed;

import java.util.UUID;

public final class WorkRequest {
    public final UUID id = UUID.randomUUID();
    public final Class<?> workerClass;
    public final WorkData inputData;
    public final long initialDelayMillis;
    public final BackgroundWorkerOptions constraints;
    public final UniqueWork uniqueWork;

    WorkRequest(WorkRequestBuilder builder) {
        this.workerClass = builder.workerClass;
        this.inputData = builder.inputData != null ? builder.inputData : WorkData.EMPTY;
        this.initialDelayMillis = builder.initialDelay != null ? builder.initialDelay.toMillis() : 0;
        this.constraints = builder.constraints != null ? builder.constraints : new BackgroundWorkerOptions();
        this.uniqueWork = builder.uniqueWork;
    }
}
