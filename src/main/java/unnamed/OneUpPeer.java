package unnamed;

// A peer of a one-up (single item) screen: follows the screen's pause and resume, and adds its
// conditions to the query of the items it pages through.
public interface OneUpPeer {
    void applyImmersive(SqlHelper sql);

    void onPause();

    void onResume();

    // Whether the screen is paused.
    boolean isSuspended();
}
