package unnamed;

// An event that a confirmation dialog sends up to its host once the user confirms; kind 0 is the
// face grouping turn-off confirmation of the settings screen.
public final class DefaultBindingModule {
    public final int kind;

    public DefaultBindingModule(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DefaultBindingModule && ((DefaultBindingModule) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "DefaultBindingModule{kind=" + kind + "}";
    }
}
