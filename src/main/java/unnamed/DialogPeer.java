package unnamed;

// Peer of the special-type info dialog: the dialog's config (title, message, icon) and what it
// needs to show and log it.
public final class DialogPeer {
    public final PeerDialogFragment fragment;
    public final DialogConfig config;
    public final EventCoordinator eventCoordinator;
    public final ImageLoader imageLoader;
    public final LoadOptions scheduler;
    public final EventLoggerFactory componentFactory;
    // made from componentFactory when the dialog is created; logs the dialog's impressions
    public EventLogger component;

    public DialogPeer(PeerDialogFragment fragment, DialogConfig config, EventCoordinator eventCoordinator, ImageLoader imageLoader,
            LoadOptions scheduler, EventLoggerFactory componentFactory) {
        this.fragment = fragment;
        this.config = config;
        this.eventCoordinator = eventCoordinator;
        this.imageLoader = imageLoader;
        this.scheduler = scheduler;
        this.componentFactory = componentFactory;
    }
}
