package unnamed;

// Saves the faces detected in one media item.
public interface DetectedFaceSaver {
    ListenableFuture a(ImmutableList faces, MediaRecord media);
}
