package unnamed;

// The handle of a started image load; clearing it drops the load and its result.
public interface ImageResult {
    void clear();

    boolean isCleared();
}
