package unnamed;

// Checks the one-up's media for failures: the future holds the failure map (item -> reason) that
// the data service keeps as its current failure state.
public interface MediaChecker {
    ListenableFuture check();
}
