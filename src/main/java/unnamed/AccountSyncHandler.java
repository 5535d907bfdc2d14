/*
 * Handles an account result by running AccountWorkCallable kind 0 on the resolver's primary
 * executor, which submits a file task for that account's directory under each storage root.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AccountSyncHandler implements AccountHandler {
    public final AsyncContentResolver storage;

    public AccountSyncHandler(AsyncContentResolver asyncContentResolver) {
        this.storage = asyncContentResolver;
    }

    @Override
    public final ListenableFuture a(AccountResult accountResult) {
        AsyncContentResolver asyncContentResolver = this.storage;
        // The resolver goes in as argument and the result's account id as data, the order the
        // argument-first constructor expects.
        return Futures.L(new AccountWorkCallable(asyncContentResolver, accountResult.a, 0, (byte[]) null), (Executor) asyncContentResolver.primary);
    }
}
