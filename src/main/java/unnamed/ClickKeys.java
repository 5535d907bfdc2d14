package unnamed;

// Tags put on logged clicks.
public final class ClickKeys {
    public static final String DEFAULT = "default";

    private ClickKeys() {
    }
}
