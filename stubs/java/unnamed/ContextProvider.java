// Stand-in for the account-context lookup of the sync library: the app context and the account currently signed in.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import j$.util.Optional;

public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // The lookup for a fetcher: its own context when it has one, else the application's.
    public static ContextProvider forContext(Object owner) {
        if (owner instanceof Context) {
            return new ContextProvider((Context) owner);
        }
        if (owner instanceof ContextProvider) {
            return (ContextProvider) owner;
        }
        return new ContextProvider(ContextInitializer.get());
    }

    // The first account on the device, or empty when there is none.
    public ListenableFuture build() {
        Account[] accounts;
        try {
            accounts = AccountManager.get(context).getAccounts();
        } catch (SecurityException e) {
            accounts = new Account[0];
        }
        return Futures.immediateFuture(accounts.length == 0 ? Optional.empty() : Optional.of(accounts[0]));
    }
}
