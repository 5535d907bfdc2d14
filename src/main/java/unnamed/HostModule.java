package unnamed;

// Binds the lifecycle host that a component's host-scoped bindings (binder, task runner) use.
public final class HostModule {
    public final LifecycleOwner host;

    public HostModule(LifecycleOwner host) {
        this.host = host;
    }
}
