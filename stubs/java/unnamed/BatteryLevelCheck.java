// Stand-in for WorkManager's BatteryNotLowController.
package unnamed;

public class BatteryLevelCheck extends ConstraintCheck {
    public BatteryLevelCheck(BatteryLevelTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean appliesTo(WorkSpecData spec) {
        return spec.constraints.requiresBatteryNotLow;
    }

    @Override
    protected boolean isMet(Object state) {
        return Boolean.TRUE.equals(state);
    }
}
