package unnamed;

// A grid screen's reaction to fast scrolling: its app bar (toolbar) hides while the scroll thumb
// is dragged and comes back when it is let go. Screens override either the app bar or the toolbar
// pair.
public interface FastScrollCallbacks {
    default void startTracking() {
        hideAppBar();
    }

    default void stopTracking() {
        showAppBar();
    }

    default void showAppBar() {
        showToolbar();
    }

    default void hideAppBar() {
        hideToolbar();
    }

    default void showToolbar() {
    }

    default void hideToolbar() {
    }
}
