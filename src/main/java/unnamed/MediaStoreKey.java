package unnamed;

// MediaStoreKey.
public final class MediaStoreKey {
}
