package unnamed;

// The home screen's navigation mode state: the saved nav state and the home data cache whose
// selected tab the mode feeds, changed only under lock.
public final class NavModeState {
    public final Object lock = new Object();
    public NavState navState;
    public final PhenotypeCache cacheHolder;

    public NavModeState(NavState navState, PhenotypeCache cacheHolder) {
        this.navState = navState;
        this.cacheHolder = cacheHolder;
    }
}
