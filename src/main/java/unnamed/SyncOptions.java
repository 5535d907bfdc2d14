package unnamed;

// How one flag sync runs: per account (one job per account name) or once, whether it forces a
// fetch, and whether the user context comes from a stored preference instead of the name.
public final class SyncOptions {
    public final boolean perAccount;
    public final boolean force;
    public final boolean useStoredValue;
    public final String preferenceKey;

    public SyncOptions(boolean perAccount, boolean force, boolean useStoredValue, String preferenceKey) {
        this.perAccount = perAccount;
        this.force = force;
        this.useStoredValue = useStoredValue;
        this.preferenceKey = preferenceKey;
    }
}
