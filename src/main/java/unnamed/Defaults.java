package unnamed;

public final class Defaults {
    public static final ExecutorConfig DEFAULT_CONFIG = new ExecutorConfig(false);
}
