package unnamed;

// How items are restored from the trash.
public final class RestoreOptions {
}
