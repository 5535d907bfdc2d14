package unnamed;

// One flag registered in a package's phenotype metadata: its key, the id of its registration
// resource and its version; value is the config item it stands for, made on first use.
public final class RegisteredFlag {
    public final PhenotypeContext context;
    public final String key;
    public final int flagId;
    public final int versionId;
    public final MemoizedValue<ConfigItem> value;

    public RegisteredFlag(PhenotypeContext context, String key, int flagId, int versionId) {
        this.context = context;
        this.key = key;
        this.flagId = flagId;
        this.versionId = versionId;
        // Case 2: the config's value is an int, here the registration resource id.
        this.value = new MemoizedValue<>(() -> new ConfigItem(key, 2, flagId));
    }
}
