package unnamed;

// Shows the tab that Home's data gives: the tab's screen in the content container, the tab bar's
// selection, the toolbar items of that tab and the fast scroller. A later tab choice (stored
// through the peer's back stack, which notifies HOME_FRAGMENT_DATA_SERVICE) is shown the same way.
public final class TabStateCallback implements ComponentHolder3 {
    private final HomeFragmentPeer peer;
    private boolean listening;

    public TabStateCallback(HomeFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public void onSuccess(Object value) {
        int tab = NavStateSource.PHOTOS;
        if (value instanceof TabSelection) {
            tab = ((TabSelection) value).tabType;
        } else if (value instanceof NavState) {
            tab = ((NavState) value).tabState;
        } else if (value instanceof Integer) {
            tab = (Integer) value;
        }
        // A tab chosen before (stored by the back stack) wins over the argument's default.
        int remembered = rememberedTab();
        show(remembered != 0 ? remembered : tab);
        listenForChoices();
    }

    private int rememberedTab() {
        PhenotypeCache store = peer.backStack;
        if (store == null || !(store.cache instanceof FileLocator)) {
            return 0;
        }
        ListenableFuture stored = ((FileLocator) store.cache).root.read();
        if (!stored.isDone()) {
            return 0;
        }
        try {
            return HomePreferencesStore.storedTab(Futures.getDone(stored));
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onFailure(Throwable t) {
        Logger.error("HomeFragment: failed to load the tab state.");
        show(NavStateSource.PHOTOS);
    }

    private void listenForChoices() {
        PhenotypeCache store = peer.backStack;
        if (listening || store == null || !(store.entries instanceof ContextHolder)) {
            return;
        }
        listening = true;
        ((ContextHolder) store.entries).addListener(NavStateSource.KEY, () -> show(store.selectedIndex));
    }

    void show(int tab) {
        if (tab != NavStateSource.FOLDERS) {
            tab = NavStateSource.PHOTOS;
        }
        if (peer.fragment.rootView == null || peer.fragment.getChildManager() == null) {
            return;
        }
        peer.tabState = tab;
        com.google.android.apps.photosgo.home.HomeNavigationView nav =
                peer.fragment.rootView.findViewById(R.id.home_navigation);
        if (tab == NavStateSource.FOLDERS) {
            peer.addFragmentIfAbsent(new ObjectFactory(4), "FOLDERS");
            if (nav != null) {
                nav.selectSecondTab();
            }
        } else {
            peer.addFragmentIfAbsent(new ObjectFactory(5), "PHOTOS");
            if (nav != null) {
                nav.selectFirstTab();
            }
        }
        peer.applyTabState(false);
        peer.setUpFastScroll();
    }
}
