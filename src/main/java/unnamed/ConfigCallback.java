package unnamed;

// A callback over the config store; kind picks its role (ProviderFactory passes 14). It is only
// built and handed to CleanupController.
public final class ConfigCallback {
    public final ConfigStore store;
    public final int kind;

    public ConfigCallback(ConfigStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
