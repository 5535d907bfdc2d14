// Stand-in for WorkManager's NetworkMeteredController.
package unnamed;

public class MeteredCheck extends NetworkCheck {
    public MeteredCheck(StateTracker tracker) {
        super(tracker, WorkSpecData.NETWORK_METERED);
    }

    @Override
    protected boolean isMet(State state) {
        // Unlike WorkManager, this checks metered below API 26 too.
        return state.connected && state.metered;
    }
}
