package unnamed;

// Saves the faces detected in one media item.
public interface dgx {
    ListenableFuture a(hve faces, MediaRecord media);
}
