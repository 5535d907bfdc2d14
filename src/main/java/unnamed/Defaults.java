package unnamed;

public final class Defaults {
    public static final ExecutorConfig DEFAULT_CONFIG = new ExecutorConfig(false);
    // The defaults as one value, for the stores made with them.
    public static final Defaults INSTANCE = new Defaults();
}
