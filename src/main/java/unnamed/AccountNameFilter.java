package unnamed;

import android.accounts.Account;

import j$.util.Optional;

import java.util.function.Function;

// Maps the signed-in account (an Optional Account) to its name; "" when no account is signed in.
public final class AccountNameFilter implements Function {
    public final String requestedAccount;

    public AccountNameFilter(String requestedAccount, int kind) {
        this.requestedAccount = requestedAccount;
    }

    @Override
    public Object apply(Object current) {
        Optional account = (Optional) current;
        return account.isPresent() ? ((Account) account.get()).name : "";
    }
}
