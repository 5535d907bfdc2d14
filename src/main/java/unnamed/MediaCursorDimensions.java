package unnamed;

// MediaCursorDimensions.
public final class MediaCursorDimensions {
}
