package unnamed;

// Something held while a task runs and given back after it.
public interface Releasable {
    void release();
}
