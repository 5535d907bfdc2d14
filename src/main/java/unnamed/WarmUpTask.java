package unnamed;

// Something that prepares itself ahead of first use (caches, native libraries, models).
public interface WarmUpTask {
    void warmUp();
}
