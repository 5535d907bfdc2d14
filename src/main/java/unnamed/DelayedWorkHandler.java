package unnamed;

// The scheduler as the delayed-work tracker sees it: takes work whose delay is over.
public interface DelayedWorkHandler {
    void handle(ResourceHub work, int attempt);
}
