package unnamed;

// BatchConfig.
public final class BatchConfig {
}
