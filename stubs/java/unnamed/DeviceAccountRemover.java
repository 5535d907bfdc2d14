// Stand-in for the account service's removal of the accounts gone from the device: it gives each device account a lasting id (the app's own library keeps its fixed one) and hands them all to the account store's sync, which drops the others.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeviceAccountRemover implements AccountRemover {
    private static final String IDS = "account_ids";
    private final Context context;
    private final ProgressControls accountStore;
    private final AccountId localAccount;

    public DeviceAccountRemover(Context context, ProgressControls accountStore, AccountId localAccount) {
        this.context = context;
        this.accountStore = accountStore;
        this.localAccount = localAccount;
    }

    // The device account's id; -1 until the account was first seen.
    public static int idOf(Context context, Account account) {
        return context.getSharedPreferences(IDS, Context.MODE_PRIVATE).getInt(account.type + "/" + account.name, -1);
    }

    @Override
    public ListenableFuture a() {
        SharedPreferences ids = context.getSharedPreferences(IDS, Context.MODE_PRIVATE);
        Map accounts = new LinkedHashMap();
        accounts.put(localAccount, AccountInfo.DEFAULT_INSTANCE);
        for (Account account : AccountManager.get(context).getAccounts()) {
            int id = idOf(context, account);
            if (id == -1) {
                id = ids.getInt("next", localAccount.a + 1);
                ids.edit().putInt(account.type + "/" + account.name, id).putInt("next", id + 1).commit();
            }
            accounts.put(AccountId.create(id), AccountInfo.DEFAULT_INSTANCE);
        }
        return new AccountSyncer(accountStore, 1).a(BlobSet.copyOf(accounts.entrySet()));
    }
}
