package unnamed;

// A Home tab's screen hears that its tab was tapped again (it scrolls to the top or refreshes).
// The one method goes by three names among the implementers.
public interface HomeFragmentListener {
    default void onTabReselected() {
        onHomeEvent();
    }

    default void onHomeEvent() {
        onRefresh();
    }

    default void onRefresh() {
    }
}
