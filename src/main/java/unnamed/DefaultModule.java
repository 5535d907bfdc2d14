package unnamed;

public final class DefaultModule implements ComponentArgs {
    public DefaultModule(int unused) {
    }

    public DefaultModule() {
    }
}
