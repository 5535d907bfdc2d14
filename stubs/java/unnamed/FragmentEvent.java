// Stand-in for the steps androidx FragmentLifecycleCallbacks are told about (onFragmentAttached ... onFragmentDetached).
package unnamed;

public enum FragmentEvent {
    ATTACHED,
    CREATED,
    VIEW_CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    SAVE_INSTANCE_STATE,
    VIEW_DESTROYED,
    DESTROYED,
    DETACHED
}
