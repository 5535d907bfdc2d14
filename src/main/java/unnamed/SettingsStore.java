package unnamed;

// SettingsStore: a value that DeviceFolderDao is built with and keeps; the code only declares, stores and
// passes it, no caller uses a member.
public final class SettingsStore {
}
