package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

// Routes a media screen's action events to their handlers: the primary action on the selected
// media (or on nothing), favouriting, and restoring from the trash. origin names the screen.
public final class MediaActionsPresenter {
    public interface PrimaryHandler {
        ComponentHolder4 onEmpty();

        ComponentHolder4 handle(MediaTableIdsBase media, Optional origin);
    }

    public interface FavouriteHandler {
        ComponentHolder4 handle(FavouriteRequest request);
    }

    public interface RestoreHandler {
        ComponentHolder4 handle(RestoreRequest request, Optional origin);
    }

    public final PrimaryHandler primaryHandler;
    public final FavouriteHandler favouriteHandler;
    public final RestoreHandler restoreHandler;
    public final ComponentProvider2 appComponentProvider;
    // Runs before the primary action, e.g. to close a menu.
    public final Runnable preActionHook;
    public final Object origin;
    private final List<Runnable> mediaChangedListeners = new ArrayList<>();

    public MediaActionsPresenter(PrimaryHandler primaryHandler, FavouriteHandler favouriteHandler,
            RestoreHandler restoreHandler, ComponentProvider2 appComponentProvider, Runnable preActionHook, Object origin) {
        this.primaryHandler = primaryHandler;
        this.favouriteHandler = favouriteHandler;
        this.restoreHandler = restoreHandler;
        this.appComponentProvider = appComponentProvider;
        this.preActionHook = preActionHook;
        this.origin = origin;
    }

    public void addMediaChangedListener(Runnable listener) {
        this.mediaChangedListeners.add(listener);
    }

    // The shown media is about to change: listeners drop what they show for it.
    public void onMediaChanged() {
        for (Runnable l : new ArrayList<>(this.mediaChangedListeners)) {
            l.run();
        }
    }
}
