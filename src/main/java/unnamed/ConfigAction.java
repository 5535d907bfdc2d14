package unnamed;

// An action on the config store; kind picks its role (ProviderFactory passes 10). It is only built
// and handed to CleanupController.
public final class ConfigAction {
    public final ConfigStore store;
    public final int kind;

    public ConfigAction(ConfigStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
