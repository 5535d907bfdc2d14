package unnamed;

// DialogOptionEvent.
public final class DialogOptionEvent {
}
