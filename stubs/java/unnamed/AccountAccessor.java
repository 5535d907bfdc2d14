// Stand-in for play-services' IAccountAccessor: gives the account a signed-in service client acts for.
package unnamed;

import android.accounts.Account;

public interface AccountAccessor {
    Account getAccount();
}
