// Stand-in for the work-request factory statics.
package unnamed;

public final class WorkRequests {
    private WorkRequests() {
    }

    public static WorkRequestBuilder builder(Class<?> workerClass) {
        return new WorkRequestBuilder(workerClass);
    }
}
