/*
 * Holds the dependencies of one FinishingDialogFragment. Every field except statusListener is set
 * once in the constructor, and statusListener stays null until the fragment's e callback creates
 * it through viewModelFactory.
 */
package unnamed;

public final class FragmentPeer {
    public final ContextHolder gate;
    public final HostContext context;
    public final EventCoordinator keyHandler;
    public final FileLocator settings;
    public final DialogResultFactory<EventLogger> viewModelFactory;
    public final FinishingDialogFragment fragment;
    public EventLogger statusListener;

    public FragmentPeer(FinishingDialogFragment fragment, HostContext context,
            EventCoordinator keyHandler, FileLocator settings, ContextHolder gate,
            DialogResultFactory<EventLogger> viewModelFactory) {
        this.fragment = fragment;
        this.context = context;
        this.keyHandler = keyHandler;
        this.gate = gate;
        this.settings = settings;
        this.viewModelFactory = viewModelFactory;
    }
}
