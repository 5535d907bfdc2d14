package unnamed;

// How an output stream opens its target: the platform's file mode string.
public enum OpenMode {
    DEFAULT("w"),
    TRUNCATE("wt"),
    APPEND("wa");

    public final String mode;

    OpenMode(String mode) {
        this.mode = mode;
    }
}
