// Stand-in for the media player's TrackSelector: picks what to play; invalidate makes the player pick again.
package unnamed;

public abstract class TrackSelector {
    private Runnable invalidationListener;

    public final void init(Runnable listener) {
        this.invalidationListener = listener;
    }

    public void invalidate() {
        if (invalidationListener != null) {
            invalidationListener.run();
        }
    }
}
