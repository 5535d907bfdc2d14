// Stand-in for WorkManager's ConstraintController: tells whether work needs a constraint and watches whether it is met.
package unnamed;

import java.util.function.Consumer;

public abstract class ConstraintCheck {
    protected final StateTracker tracker;

    protected ConstraintCheck(StateTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean appliesTo(WorkSpecData spec);

    // Whether the tracker's state meets the constraint.
    protected abstract boolean isMet(Object state);

    // Emits TRUE/FALSE each time the constraint's state changes.
    public FlowSource watch(Object constraints) {
        return observer -> {
            Consumer<Object> listener = state -> observer.accept(isMet(state));
            tracker.addListener(listener);
            return () -> tracker.removeListener(listener);
        };
    }
}
