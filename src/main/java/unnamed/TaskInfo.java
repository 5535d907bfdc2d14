package unnamed;

import android.app.job.JobParameters;

// A running background job's parameters; getValue() is why the system stopped it (API 31+).
public final class TaskInfo {
    private final JobParameters parameters;

    public TaskInfo(JobParameters parameters) {
        this.parameters = parameters;
    }

    public int getValue() {
        return parameters.getStopReason();
    }
}
