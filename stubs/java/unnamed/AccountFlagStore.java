// Stand-in for the framework's flag store of one account and package: the account, the account store registry, the sql helper, the package reader, the account graph's part, the executor and the package.
package unnamed;

import java.util.concurrent.Executor;

public final class AccountFlagStore {
    public final AccountId account;
    public final AccountStoreRegistry stores;
    public final SqlHelper sqlHelper;
    public final FlagPackageReader packageReader;
    public final Object accountPart;
    public final Executor executor;
    public final String packageName;

    public AccountFlagStore(AccountId account, AccountStoreRegistry stores, SqlHelper sqlHelper, FlagPackageReader packageReader, Object accountPart, Executor executor, String packageName) {
        this.account = account;
        this.stores = stores;
        this.sqlHelper = sqlHelper;
        this.packageReader = packageReader;
        this.accountPart = accountPart;
        this.executor = executor;
        this.packageName = packageName;
    }
}
