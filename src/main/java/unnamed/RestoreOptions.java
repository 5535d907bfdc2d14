package unnamed;

// RestoreOptions.
public final class RestoreOptions {
}
