package unnamed;

// The result step of restoring items from the trash.
public final class RestoreResult {
}
