// Stand-in for a library's account store opener: the store registry, the account, the sql helper and the kind of data.
package unnamed;

public final class AccountStoreOpener {
    public final AccountStoreRegistry stores;
    public final AccountId account;
    public final SqlHelper sqlHelper;
    public final int kind;

    public AccountStoreOpener(AccountStoreRegistry stores, AccountId account, SqlHelper sqlHelper, int kind) {
        this.stores = stores;
        this.account = account;
        this.sqlHelper = sqlHelper;
        this.kind = kind;
    }
}
