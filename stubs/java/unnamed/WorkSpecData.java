// Stand-in for WorkManager's WorkSpec: the constraints a piece of work waits for.
package unnamed;

public class WorkSpecData {
    public static final int NETWORK_NONE = 0, NETWORK_CONNECTED = 1, NETWORK_UNMETERED = 2,
            NETWORK_NOT_ROAMING = 3, NETWORK_METERED = 4;

    /**
     * Unlike androidx Constraints, this has no device-idle or content-URI trigger constraints.
     */
    public static final class Constraints {
        public boolean requiresCharging;
        public boolean requiresBatteryNotLow;
        public boolean requiresStorageNotLow;
        public int requiredNetwork = NETWORK_NONE;
    }

    public final String id;
    public final Constraints constraints;

    public WorkSpecData(String id, Constraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
