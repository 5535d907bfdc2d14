// Stand-in for the framework's account-bound data source: a source and the account it reads for.
package unnamed;

public final class AccountDataSource {
    public final AccountFilesSource source;
    public final AccountId account;

    public AccountDataSource(AccountFilesSource source, AccountId account) {
        this.source = source;
        this.account = account;
    }
}
