package unnamed;

// Event: the user picked an editor preset.
public final class PresetSelectedEvent implements UiEvent {
    public final Preset preset;

    public PresetSelectedEvent(Preset preset) {
        this.preset = preset;
    }
}
