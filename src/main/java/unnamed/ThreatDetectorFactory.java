package unnamed;

import java.util.concurrent.Executor;

// Jobs whose result is already known, used as the preconditions of a job run.
public final class ThreatDetectorFactory {
    private ThreatDetectorFactory() {
    }

    // A job that completes at once with the value; its follow-up runs after it.
    public static Job immediateBoolean(boolean value) {
        return new Job() {
            @Override
            public ListenableFuture runOnce() {
                return Futures.immediateFuture(value);
            }

            @Override
            public ListenableFuture runAsync(AsyncCallable success, Executor executor) {
                return Futures.transformAsync(runOnce(), new AsyncFunction() {
                    @Override
                    public ListenableFuture apply(Object ignored) throws Exception {
                        return success.call();
                    }
                }, executor);
            }

            @Override
            public ListenableFuture runWithRetry(AsyncCallable success, Executor executor) {
                return Futures.catching(runAsync(success, executor), Exception.class, e -> null, executor);
            }
        };
    }
}
