package unnamed;

// Links an activity's UI controller to the provider that made it (each provider call makes a new bridge).
public final class LifecycleBridge {
    public final SwitchingProvider provider;
    public final Object extra;

    public LifecycleBridge(SwitchingProvider provider, Object extra) {
        this.provider = provider;
        this.extra = extra;
    }
}
