package unnamed;

// The answer of a permission dialog: whether access was granted (kind says which dialog).
public final class DialogResult {
    public final Boolean granted;
    public final int kind;

    public DialogResult(boolean granted, int kind) {
        this.granted = Boolean.valueOf(granted);
        this.kind = kind;
    }
}
