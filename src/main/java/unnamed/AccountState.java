package unnamed;

// The account an activity works in, by its id (the device library is account 0).
public final class AccountState {
    private final int accountId;

    public AccountState(int accountId) {
        this.accountId = accountId;
    }

    public int currentAccount() {
        return accountId;
    }
}
