package unnamed;

// Peer of a confirmation dialog: the fragment and the logger of its impression and result.
public final class ConfirmDialogPeer {
    public final HostFragmentBase fragment;
    public final EventCoordinator eventCoordinator;
    // set when the dialog is created
    public EventLogger resultHandler;

    public ConfirmDialogPeer(HostFragmentBase fragment, EventCoordinator eventCoordinator) {
        this.fragment = fragment;
        this.eventCoordinator = eventCoordinator;
    }
}
