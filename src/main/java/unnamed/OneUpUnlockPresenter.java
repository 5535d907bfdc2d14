package unnamed;

import com.google.android.apps.photosgo.oneup.unlock.OneUpUnlockView;

// Presenter of the "unlock to see more" page: a tap on the page asks to unlock and see the gallery.
public final class OneUpUnlockPresenter {
    public final OneUpUnlockView view;
    public final HostContext context;
    public final ResourceRouter resourceRouter;
    public final RegionDecoderPool mediaRepository;
    public final ResourceHub eventHub;

    public OneUpUnlockPresenter(OneUpUnlockView view, HostContext context, ResourceRouter resourceRouter,
            RegionDecoderPool mediaRepository, ResourceHub eventHub) {
        this.view = view;
        this.context = context;
        this.resourceRouter = resourceRouter;
        this.mediaRepository = mediaRepository;
        this.eventHub = eventHub;
        // A tap asks the one-up to unlock (ClickEvent2, handled by its fragment).
        resourceRouter.register(view, new ClickActionListener(eventHub, 19));
    }
}
