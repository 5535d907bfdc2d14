package unnamed;

import java.util.function.Function;

// A failed face detection of one media item (kind 4) counts as no faces found.
public final class FaceFailureHandler implements Function<Throwable, Object> {
    private final DeviceFolderDao owner;
    private final MediaItem mediaItem;
    private final int kind;

    public FaceFailureHandler(DeviceFolderDao owner, MediaItem mediaItem, int kind, Object marker) {
        this.owner = owner;
        this.mediaItem = mediaItem;
        this.kind = kind;
    }

    @Override
    public final Object apply(Throwable failure) {
        return 0;
    }
}
