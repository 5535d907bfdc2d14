package unnamed;

// A screen whose list can be scrolled back to the top (e.g. when its tab is tapped again).
public interface ScrollResettable {
    void resetScroll();
}
