package unnamed;

// PlaybackItem.
public final class PlaybackItem {
}
