// Stand-in for WorkManager's NetworkUnmeteredController.
package unnamed;

public class UnmeteredCheck extends NetworkCheck {
    public UnmeteredCheck(StateTracker tracker) {
        super(tracker, WorkSpecData.NETWORK_UNMETERED);
    }

    @Override
    protected boolean isMet(State state) {
        return state.connected && !state.metered;
    }
}
