package unnamed;

// MediaMetadataState.
public final class MediaMetadataState {
}
