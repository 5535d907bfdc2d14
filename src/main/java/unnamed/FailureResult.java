package unnamed;

// A worker's outcome: the work failed and is not retried.
public final class FailureResult {
    @Override
    public boolean equals(Object other) {
        return other instanceof FailureResult;
    }

    @Override
    public int hashCode() {
        return FailureResult.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Failure";
    }
}
