package unnamed;

// Runs an UpdateChecker's check (kind 3); the future gives its CheckResult.
public final class CheckerTask implements AsyncCallable<CheckResult> {
    private final UpdateChecker checker;
    private final int kind;

    public CheckerTask(UpdateChecker checker, int kind) {
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<CheckResult> call() throws Exception {
        return Futures.G(checker.check());
    }
}
