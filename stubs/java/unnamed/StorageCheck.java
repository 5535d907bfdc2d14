// Stand-in for WorkManager's StorageNotLowController.
package unnamed;

public class StorageCheck extends ConstraintCheck {
    public StorageCheck(StateTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean appliesTo(WorkSpecData spec) {
        return spec.constraints.requiresStorageNotLow;
    }

    @Override
    protected boolean isMet(Object state) {
        return Boolean.TRUE.equals(state);
    }
}
