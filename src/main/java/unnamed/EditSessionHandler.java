package unnamed;

// The account's editor session handler: what editor sessions and the syncs after them are handed
// as their EditorHandler; it knows the account it works for.
public final class EditSessionHandler implements EditorHandler {
    public final AccountId accountId;

    public EditSessionHandler(AccountId accountId) {
        this.accountId = accountId;
    }
}
