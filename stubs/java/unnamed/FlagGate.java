// Stand-in for a flag gate: open or closed (for any account).
package unnamed;

public class FlagGate {
    private final boolean open;

    public FlagGate(boolean open) {
        this.open = open;
    }

    public final boolean isOpen(Object account) {
        return open;
    }
}
