package unnamed;

import java.util.Objects;

// Names one registered periodic sync: the account it runs for and the sync's own key (b).
public final class SyncKey {
    public final AccountId accountId;
    public final AccountInfo account;
    public final ItemKey b;

    public SyncKey(AccountId accountId, AccountInfo account, ItemKey b) {
        this.accountId = accountId;
        this.account = account;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SyncKey)) {
            return false;
        }
        SyncKey key = (SyncKey) other;
        return accountId.equals(key.accountId) && b.equals(key.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountId, b);
    }

    @Override
    public String toString() {
        return b + "@" + accountId;
    }
}
