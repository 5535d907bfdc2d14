// Stand-in for WorkManager's network constraint controllers: checks a network state against the required network type.
package unnamed;

public abstract class NetworkCheck extends ConstraintCheck {
    // The network state held by the network tracker.
    public static final class State {
        public final boolean connected;
        public final boolean validated;
        public final boolean metered;
        public final boolean notRoaming;

        public State(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
            this.connected = connected;
            this.validated = validated;
            this.metered = metered;
            this.notRoaming = notRoaming;
        }
    }

    private final int networkType;

    protected NetworkCheck(StateTracker tracker, int networkType) {
        super(tracker);
        this.networkType = networkType;
    }

    @Override
    public boolean appliesTo(WorkSpecData spec) {
        return spec.constraints.requiredNetwork == networkType;
    }

    @Override
    protected boolean isMet(Object state) {
        return state instanceof State && isMet((State) state);
    }

    protected abstract boolean isMet(State state);
}
