package unnamed;

// A step that gets the items of a batch and their per-item results (paired by index).
public interface BatchResultStep {
    ListenableFuture a(Object items, Object results);
}
