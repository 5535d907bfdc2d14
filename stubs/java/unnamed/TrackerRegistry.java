// Stand-in for a library tracker registry: the process-wide tracker state.
package unnamed;

public final class TrackerRegistry {
    public static final TrackerState a = new TrackerState(true);

    private TrackerRegistry() {
    }
}
