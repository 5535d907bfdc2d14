package unnamed;

// RestoreResult.
public final class RestoreResult {
}
