package unnamed;

/** One step of a job chain: runs after the given job and returns its own future. */
public interface JobFunction {
    ListenableFuture apply(Job job);
}
