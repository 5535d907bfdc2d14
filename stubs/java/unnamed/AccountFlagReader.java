// Stand-in for the framework's account flag reader: the flag client, the account, the kind of data and an optional extra.
package unnamed;

public final class AccountFlagReader {
    public final FlagClient client;
    public final AccountId account;
    public final int kind;
    public final Object extra;

    public AccountFlagReader(FlagClient client, AccountId account, int kind, Object extra) {
        this.client = client;
        this.account = account;
        this.kind = kind;
        this.extra = extra;
    }
}
