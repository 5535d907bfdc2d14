package unnamed;

// Logs how a background job ended (kind 1), under the job's name.
public final class JobCompletionLogger implements FutureCallback<Object> {
    private final Object jobName;
    private final int kind;

    public JobCompletionLogger(Object jobName, int kind) {
        this.jobName = jobName;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Logger.log("%s finished.", jobName);
    }

    @Override
    public void onFailure(Throwable t) {
        Logger.logError(t, "%s failed.", jobName);
    }
}
