// Stand-in for WorkManager's BatteryChargingController.
package unnamed;

/**
 * The spec's charging requirement counts as met only when the tracked state equals Boolean.TRUE.
 */
public class ChargingCheck extends ConstraintCheck {
    public ChargingCheck(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean appliesTo(WorkSpecData spec) {
        return spec.constraints.requiresCharging;
    }

    @Override
    protected boolean isMet(Object state) {
        return Boolean.TRUE.equals(state);
    }
}
