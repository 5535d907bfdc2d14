package unnamed;

// Looks up a media item's special type (burst, motion photo, ...) by its key.
public interface SpecialTypeSource {
    ListenableFuture getSpecialTypeAsync(String key);
}
