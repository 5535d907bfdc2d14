// Stand-in for androidx OneTimeWorkRequest.Builder.
package unnamed;

public final class WorkRequestBuilder {
    final Class<?> workerClass;
    public Delay initialDelay;
    public WorkData inputData;
    public BackgroundWorkerOptions constraints;
    UniqueWork uniqueWork;

    WorkRequestBuilder(Class<?> workerClass) {
        this.workerClass = workerClass;
    }

    /**
     * androidx names unique work when it is enqueued, not on the request builder.
     */
    public void setUniqueWork(UniqueWork uniqueWork) {
        this.uniqueWork = uniqueWork;
    }

    public WorkRequest build() {
        return new WorkRequest(this);
    }
}
