package unnamed;

// StorageSettings.
public final class StorageSettings {
}
