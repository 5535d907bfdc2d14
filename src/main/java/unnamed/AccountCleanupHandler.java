/*
 * Keeps an app context and two executors; each account result builds a DeferredCallable over this
 * handler with selector 18, passed with the main executor to Futures.L.
 */
package unnamed;

import android.content.Context;

public final class AccountCleanupHandler implements AccountHandler {
    public final Context appContext;
    private final Executor2 executor;
    public final Executor2 lightExecutor;

    public AccountCleanupHandler(Context appContext, Executor2 executor, Executor2 lightExecutor) {
        this.appContext = appContext;
        this.executor = executor;
        this.lightExecutor = lightExecutor;
    }

    @Override
    public final ListenableFuture a(AccountResult accountResult) {
        return Futures.L(new DeferredCallable(this, 18), this.executor);
    }
}
