package unnamed;

// Ends one configuration update (kind 1): once the key's configuration has been refreshed, the
// update callback gets the result; value is the item's value that was applied (or the default).
public final class ConfigUpdateTask implements DbStep {
    private final UpdateCallback callback;
    public final String key;
    public final int value;
    private final ConfigurationUpdater updater;
    private final ConfigItem item;
    private final int kind;

    public ConfigUpdateTask(UpdateCallback callback, String key, int value, ConfigurationUpdater updater, ConfigItem item, int kind) {
        this.callback = callback;
        this.key = key;
        this.value = value;
        this.updater = updater;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object refreshed) {
        return Futures.immediateValue(callback.apply(refreshed));
    }
}
