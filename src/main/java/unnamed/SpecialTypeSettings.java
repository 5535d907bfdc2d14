package unnamed;

// SpecialTypeSettings.
public final class SpecialTypeSettings {
}
