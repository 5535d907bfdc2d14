package unnamed;

import j$.util.Optional;

// Home's tab data service ("HOME_FRAGMENT_DATA_SERVICE"): the tab to show first, taken from
// Home's NavState argument (2 Photos, 3 Folders), else Photos.
public final class NavStateSource implements SubscribableSource {
    public static final String KEY = "HOME_FRAGMENT_DATA_SERVICE";
    static final int PHOTOS = 2;
    static final int FOLDERS = 3;

    private final AppComponents services;
    private final NavState navState;

    public NavStateSource(AppComponents services, NavState navState) {
        this.services = services;
        this.navState = navState;
    }

    @Override
    public ListenableFuture load() {
        int tab = navState != null && (navState.tabState == PHOTOS || navState.tabState == FOLDERS)
                ? navState.tabState : PHOTOS;
        return Futures.immediateFuture(new TabSelection(Optional.of(tab), tab, navState == null ? 0 : navState.visibility));
    }

    public Object getKey() {
        return KEY;
    }
}
