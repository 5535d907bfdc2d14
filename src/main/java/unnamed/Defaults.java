package unnamed;

public final class Defaults {
    public static final ExecutorConfig DEFAULT_CONFIG = new ExecutorConfig(false);
    // The defaults as one value, for the stores made with them.
    public static final Defaults INSTANCE = new Defaults();
    // The configuration written when nothing is stored yet: an empty message, which has no bytes.
    public static final ConfigWriter defaultConfig = out -> { };
}
