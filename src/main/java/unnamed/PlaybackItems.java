package unnamed;

// PlaybackItems.
public final class PlaybackItems {
}
