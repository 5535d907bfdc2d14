package unnamed;

import java.util.concurrent.Executor;

// Runs a job request once a group of futures has succeeded.
public final class JobRequestUtil {
    private JobRequestUtil() {}

    /** The request that only marks the group as done (its result is null). */
    public static JobRequest defaultRequest() {
        return new CallableJobRequest(() -> null, 2);
    }

    /** After every future succeeded, runs the request on the executor; one failure fails the whole. */
    public static ListenableFuture runAll(Iterable futures, JobRequest request, Executor executor) {
        return Futures.whenAllSucceed(futures).callAsync(request, executor);
    }
}
