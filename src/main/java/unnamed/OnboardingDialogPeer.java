package unnamed;

// Peer of an onboarding dialog: the fragment and the logger of its impression.
public final class OnboardingDialogPeer {
    public final HostFragmentBase fragment;
    public final EventCoordinator eventCoordinator;
    // set when the dialog is created
    public EventLogger statusListener;

    public OnboardingDialogPeer(HostFragmentBase fragment, EventCoordinator eventCoordinator) {
        this.fragment = fragment;
        this.eventCoordinator = eventCoordinator;
    }
}
