package unnamed;

// The account a config fetch was requested for.
public final class ConfigHolder {
    public final String accountName;

    public ConfigHolder(String accountName) {
        this.accountName = accountName;
    }
}
