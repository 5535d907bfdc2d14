package unnamed;

// The outcome of a finished task: a success with its value, or a failure (failed or cancelled).
public abstract class Result {
    // The success value; null for failures.
    public Object value;

    public abstract Throwable failure();

    public abstract SuccessfulTaskResult asSuccess();

    public static Result of(java.util.concurrent.Future<?> done) {
        try {
            return new SuccessfulTaskResult(Futures.getDone(done));
        } catch (java.util.concurrent.CancellationException e) {
            return new CancelledTaskResult(e);
        } catch (java.util.concurrent.ExecutionException e) {
            return new FailedTaskResult(e.getCause());
        }
    }

    public final boolean isSuccess() {
        return asSuccess() != null;
    }

    // The value, typed as the caller reads it; null for a failure.
    @SuppressWarnings("unchecked")
    public final <T> T value() {
        return (T) this.value;
    }

    // The failure, or null for a success.
    public final Throwable error() {
        return isSuccess() ? null : failure();
    }
}
