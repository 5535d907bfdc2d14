package unnamed;

// FaceGroupingOptOutEvent.
public final class FaceGroupingOptOutEvent {
}
