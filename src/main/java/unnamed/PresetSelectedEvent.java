package unnamed;

// Event: the user picked an editor preset.
public final class PresetSelectedEvent implements UiEvent {
    public final FilterType preset;

    public PresetSelectedEvent(FilterType preset) {
        this.preset = preset;
    }
}
