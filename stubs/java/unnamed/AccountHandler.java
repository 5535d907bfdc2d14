// Stand-in for a per-account sync step: a(account) starts the work for one account.
package unnamed;

public interface AccountHandler {

    ListenableFuture a(AccountResult account);
}
