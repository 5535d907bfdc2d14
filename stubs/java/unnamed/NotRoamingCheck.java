// Stand-in for WorkManager's NetworkNotRoamingController.
package unnamed;

public class NotRoamingCheck extends NetworkCheck {
    public NotRoamingCheck(StateTracker tracker) {
        super(tracker, WorkSpecData.NETWORK_NOT_ROAMING);
    }

    @Override
    protected boolean isMet(State state) {
        // Unlike WorkManager, which checks only the connection below API 24, this always needs
        // both connected and not roaming.
        return state.connected && state.notRoaming;
    }
}
