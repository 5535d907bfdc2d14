package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Checks whether an update is complete, on its executor; CheckerTask kind 3 runs the check.
public final class UpdateChecker {
    public final Executor executor;
    private final Callable<Boolean> check;

    public UpdateChecker(Executor executor, Callable<Boolean> check) {
        this.executor = executor;
        this.check = check;
    }

    public final CheckResult check() throws Exception {
        return new CheckResult(Boolean.TRUE.equals(check.call()), System.currentTimeMillis());
    }
}
