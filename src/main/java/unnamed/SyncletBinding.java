package unnamed;

// Whether a synclet is bound for an item (a) and the provider of the synclet (b).
public final class SyncletBinding {
    public final boolean a;
    public final ExecutorScope b;

    public SyncletBinding(boolean enabled, ExecutorScope provider) {
        this.a = enabled;
        this.b = provider;
    }
}
