package unnamed;

// Runs a job for one request.
public interface JobHandler {
    ListenableFuture run(JobRequest request);
}
