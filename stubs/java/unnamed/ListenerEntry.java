// Stand-in for the media player's ListenerSet entry: a listener and whether it was released.
package unnamed;

public final class ListenerEntry {
    public final PlaybackListener listener;
    public volatile boolean released;

    public ListenerEntry(PlaybackListener listener) {
        this.listener = listener;
    }
}
