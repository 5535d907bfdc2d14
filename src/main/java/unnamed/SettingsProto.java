package unnamed;

// SettingsProto.
public final class SettingsProto {
}
