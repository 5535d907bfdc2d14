package unnamed;

// Hears about a media item's load; every callback is optional, so the default does nothing.
public interface MediaCallback {
    default void onLoaded(Object media) {
    }

    default void onFailed(Throwable error) {
    }
}
