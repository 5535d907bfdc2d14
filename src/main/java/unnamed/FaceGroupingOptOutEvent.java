package unnamed;

// Event: the user turned face grouping off.
public final class FaceGroupingOptOutEvent implements UiEvent {
}
