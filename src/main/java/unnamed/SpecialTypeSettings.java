package unnamed;

// Settings of the special-type providers (which authorities to ask).
public final class SpecialTypeSettings {
    private final java.util.List<String> authorities;

    public SpecialTypeSettings(java.util.Collection<String> authorities) {
        this.authorities = java.util.Collections.unmodifiableList(new java.util.ArrayList<>(authorities));
    }

    // The authorities to ask, in order.
    public java.util.List<String> authorities() {
        return authorities;
    }
}
