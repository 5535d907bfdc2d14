package unnamed;

import java.util.concurrent.Executor;

// Peer of the people grid: the category it shows, its navigation to a person's photos and the
// binders that hide or show people.
public final class PeopleGridFragmentPeer {
    public final Fragment fragment;
    public final CategoryProto categoryProto;
    public final ComponentProvider2 applicationComponentProvider;
    public final Navigator fragmentNavigator;
    public final FutureBinder futureBinder;
    public final FutureBinder visibilityBinder;
    public final Executor executor;
    // 0 browsing, 1 choosing people to hide
    public int selectionMode;

    public PeopleGridFragmentPeer(Fragment fragment, CategoryProto categoryProto,
            ComponentProvider2 applicationComponentProvider, Navigator fragmentNavigator, FutureBinder futureBinder,
            FutureBinder visibilityBinder, Executor executor) {
        this.fragment = fragment;
        this.categoryProto = categoryProto;
        this.applicationComponentProvider = applicationComponentProvider;
        this.fragmentNavigator = fragmentNavigator;
        this.futureBinder = futureBinder;
        this.visibilityBinder = visibilityBinder;
        this.executor = executor;
    }
}
