// Stand-in for the framework's account-bound data source: a source and the account it reads for.
package unnamed;

public final class gwd {
    public final ijc source;
    public final AccountId account;

    public gwd(ijc source, AccountId account) {
        this.source = source;
        this.account = account;
    }
}
