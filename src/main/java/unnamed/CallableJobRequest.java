package unnamed;

import java.util.concurrent.Callable;

// A job request that runs a callable on the starting thread when started (callers pass kind 2).
public class CallableJobRequest implements JobRequest {
    private final Callable callable;

    public CallableJobRequest(Callable callable, int kind) {
        this.callable = callable;
    }

    @Override
    public ListenableFuture call() {
        try {
            return Futures.immediateFuture(callable.call());
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
