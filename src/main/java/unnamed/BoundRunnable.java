package unnamed;

import java.util.Set;

// The steps around recreating all activities of the process (the owner is the activities'
// LifecycleState): kind 16 runs before the activities are recreated, kind 17 after.
public final class BoundRunnable implements Runnable {
    private final Object owner;
    private final int kind;

    public BoundRunnable(Object owner, int kind, Object unused) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        LifecycleState state = (LifecycleState) owner;
        if (kind == 16) {
            Logger.info("Recreating %d activities to apply new flags", ((Set) state.activities).size());
        } else {
            // The recreation is over: the next time all activities stop, flags are checked again.
            state.recreating = false;
        }
    }
}
