package unnamed;

// Settings of the special-type providers (which authorities to ask).
public final class SpecialTypeSettings {
}
