package unnamed;

// PresetSelectedEvent.
public final class PresetSelectedEvent {
}
