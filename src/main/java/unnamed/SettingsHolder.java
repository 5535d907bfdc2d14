package unnamed;

// A feature component's settings and the source of its storage options.
public final class SettingsHolder {
    public final ComponentSettings settings;
    public final ResultHandleProvider source;

    public SettingsHolder(ComponentSettings settings, ResultHandleProvider source) {
        this.settings = settings;
        this.source = source;
    }
}
