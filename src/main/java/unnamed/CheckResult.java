package unnamed;

// The stored outcome of an update check: whether the check has completed, and when.
public final class CheckResult {
    public final boolean complete;
    public final long checkedAtMillis;

    public CheckResult(boolean complete, long checkedAtMillis) {
        this.complete = complete;
        this.checkedAtMillis = checkedAtMillis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CheckResult && ((CheckResult) other).complete == complete
                && ((CheckResult) other).checkedAtMillis == checkedAtMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(checkedAtMillis) * 2 + (complete ? 1 : 0);
    }
}
