/*
 * Holds the collaborators of one app cell of the share sheet and has no behaviour of its own.
 * Three fields are second names for constructor arguments, so each such pair is one object.
 */
package unnamed;

import com.google.android.apps.photosgo.sharing.SingleAppView;

// Presenter of one app of the share sheet.
public final class SingleAppPresenter {
    public final SingleAppView view;
    public final ResourceRouter resourceRouter;
    public final HostContext context;
    public final RegionDecoderPool mediaRepository;
    public final ComponentRegistry registry;
    public final ResourceHub eventHub;
    public final LazyValue deferredService;
    // the names the share sheet's click handler reads
    public final LazyValue appComponentProvider;
    /**
     * Same object as view, and interactionLogger below is the same object as eventHub.
     */
    public final SingleAppView appView;
    public final ResourceHub interactionLogger;

    public SingleAppPresenter(SingleAppView view, ResourceRouter resourceRouter, HostContext context,
            RegionDecoderPool mediaRepository, ComponentRegistry registry, ResourceHub eventHub,
            LazyValue deferredService) {
        this.view = view;
        this.resourceRouter = resourceRouter;
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.registry = registry;
        this.eventHub = eventHub;
        this.deferredService = deferredService;
        // The same LazyValue as deferredService, not a separate instance.
        this.appComponentProvider = deferredService;
        this.appView = view;
        this.interactionLogger = eventHub;
    }
}
