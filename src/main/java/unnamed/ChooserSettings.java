package unnamed;

// Settings of the share chooser: whether media store items are loaded to rank share targets.
public final class ChooserSettings {
    public final boolean enabled;

    public ChooserSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
