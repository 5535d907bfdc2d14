package unnamed;

// The user's storage settings.
public final class StorageSettings {
}
