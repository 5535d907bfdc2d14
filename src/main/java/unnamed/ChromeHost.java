package unnamed;

// A screen in the activity's chrome: it is told when it is shown and hidden, gets the tracker
// of its interactions, and may take the back press.
public interface ChromeHost {
    void onAttachTracker(SqlHelper tracker);

    void onShown();

    void onHidden();

    boolean consumesBack();
}
