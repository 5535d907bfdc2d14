package unnamed;

// VideoTimelineView.
public final class VideoTimelineView {
}
