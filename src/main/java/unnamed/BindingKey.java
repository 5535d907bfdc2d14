package unnamed;

// Identifies the configuration a binder serves: the config package and the account it is read for.
public final class BindingKey {
    public final String configPackage;
    public final String account;

    public BindingKey(String configPackage, String account) {
        this.configPackage = configPackage;
        this.account = account == null ? "" : account;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BindingKey && ((BindingKey) other).configPackage.equals(configPackage)
                && ((BindingKey) other).account.equals(account);
    }

    @Override
    public int hashCode() {
        return configPackage.hashCode() * 31 + account.hashCode();
    }

    @Override
    public String toString() {
        return configPackage + "/" + account;
    }
}
