// Stand-in for WorkManager's scheduler as the delayed-work tracker sees it: takes work whose delay is over.
package unnamed;

public interface DelayedWorkHandler {
    void handle(ResourceHub work, int attempt);
}
