package unnamed;

// Ends one configuration update once the key's configuration has been refreshed: gives the value
// that was applied for the item (the item's int value, or the updater's default).
public final class ConfigUpdateStep implements DbStep {
    private final ConfigItem item;
    private final String key;
    private final int value;
    private final ConfigurationUpdater updater;

    public ConfigUpdateStep(ConfigItem item, String key, int value, ConfigurationUpdater updater) {
        this.item = item;
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public Object invoke(Object refreshed) {
        return Futures.immediateValue(value);
    }
}
