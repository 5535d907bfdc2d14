package unnamed;

// A sync's yes/no input, such as whether there were changes.
public final class SyncFlag {
    public final boolean target;
    public final int kind;

    public SyncFlag(boolean target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
