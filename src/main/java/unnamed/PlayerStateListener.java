package unnamed;

// Hears the media player's state changes.
public interface PlayerStateListener {
    void onStateChanged(PlayerState state);
}
