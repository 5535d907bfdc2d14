// Stand-in for Dagger producers' production-scope executor: runs a component's producers on the given executor.
package unnamed;

import java.util.concurrent.Executor;

public final class ScopedExecutor implements Executor {
    // the storage options of the component this executor serves
    public final Options options;
    private final Executor executor;
    private final int kind;

    public ScopedExecutor(Options options, Executor executor, int kind) {
        if (executor == null) {
            throw new NullPointerException("executor");
        }
        this.options = options;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    @Override
    public String toString() {
        return "ScopedExecutor[" + kind + "] on " + executor;
    }
}
