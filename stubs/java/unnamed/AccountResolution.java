// Stand-in for play-services' ResolveAccountResponse: the outcome of resolving the account to sign in with.
package unnamed;

public final class AccountResolution {
    public final ConnectionStatus status;
    private final AccountAccessor accountAccessor;

    public AccountResolution(ConnectionStatus status, AccountAccessor accountAccessor) {
        this.status = status;
        this.accountAccessor = accountAccessor;
    }

    public AccountAccessor getAccountAccessor() {
        return accountAccessor;
    }
}
