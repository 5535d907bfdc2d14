/*
 * An Executor that hands each command straight to the executor it was built with, so the command
 * runs wherever and whenever that executor schedules it.
 */
package unnamed;

import java.util.concurrent.Executor;

// Runs the account store's update on the sync executor (kind 0).
public final class AccountSyncStep implements Executor {
    private final Object storeConfig;
    private final Executor executor;
    private final int kind;

    public AccountSyncStep(Object storeConfig, Executor executor, int kind) {
        this.storeConfig = storeConfig;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
