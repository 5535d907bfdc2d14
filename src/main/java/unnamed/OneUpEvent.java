package unnamed;

// OneUpEvent.
public final class OneUpEvent {
}
