package unnamed;

// An account provider registered for one account type.
public final class AccountProviderEntry {
    public final String accountType;
    public final Object provider;

    public AccountProviderEntry(String accountType, Object provider) {
        this.accountType = accountType;
        this.provider = provider;
    }
}
