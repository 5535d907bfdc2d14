package unnamed;

// A Home tab's screen hears that its tab was tapped again (it scrolls to the top or refreshes).
// The one method goes by four names among the implementers (the photo grid and the folders list
// call it resetScroll).
public interface HomeFragmentListener {
    default void onTabReselected() {
        onHomeEvent();
    }

    default void onHomeEvent() {
        onRefresh();
    }

    default void onRefresh() {
        resetScroll();
    }

    default void resetScroll() {
    }
}
