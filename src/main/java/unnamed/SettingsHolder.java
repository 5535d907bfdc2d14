package unnamed;

// A job's data holder that also carries its feature component's settings and the source of its storage options.
public final class SettingsHolder extends DataHolder {
    public final ComponentSettings settings;
    public final ResultHandleProvider source;

    public SettingsHolder(AppComponent component, ComponentSettings settings, ResultHandleProvider source) {
        super(component);
        this.settings = settings;
        this.source = source;
    }
}
