/*
 * The states MediaPlayerWrapper records for its MediaPlayer, set by the wrapper and by its
 * listeners.
 */
package unnamed;

public enum PlayerState {
    STATE_IDLE,
    STATE_INITIALIZED,
    STATE_PREPARING,
    STATE_PREPARED,
    STATE_STARTED,
    STATE_STOPPED,
    STATE_PAUSED,
    STATE_PLAYBACK_COMPLETED,
    STATE_END,
    STATE_ERROR
}
