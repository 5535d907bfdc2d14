// Stand-in for androidx Lifecycle.Event: the steps between lifecycle states.
package unnamed;

public enum LifecycleEvent {
    ON_CREATE(LifecycleStage.CREATED),
    ON_START(LifecycleStage.STARTED),
    ON_RESUME(LifecycleStage.RESUMED),
    ON_PAUSE(LifecycleStage.STARTED),
    ON_STOP(LifecycleStage.CREATED),
    ON_DESTROY(LifecycleStage.DESTROYED);

    // The state an owner is in right after this event.
    public final LifecycleStage targetState;

    LifecycleEvent(LifecycleStage targetState) {
        this.targetState = targetState;
    }

    // The event that moves an owner one step up from the given state.
    static LifecycleEvent upFrom(LifecycleStage state) {
        switch (state) {
            case INITIALIZED: return ON_CREATE;
            case CREATED: return ON_START;
            default: return ON_RESUME;
        }
    }

    // The event that moves an owner one step down from the given state.
    static LifecycleEvent downFrom(LifecycleStage state) {
        switch (state) {
            case RESUMED: return ON_PAUSE;
            case STARTED: return ON_STOP;
            default: return ON_DESTROY;
        }
    }
}
