// Stand-in for WorkManager's NetworkConnectedController.
package unnamed;

/**
 * Met when the state is connected; WorkManager's controller on API 26 and up also needs the
 * network validated.
 */
public class ConnectedCheck extends NetworkCheck {
    public ConnectedCheck(StateTracker tracker) {
        super(tracker, WorkSpecData.NETWORK_CONNECTED);
    }

    @Override
    protected boolean isMet(State state) {
        return state.connected;
    }
}
