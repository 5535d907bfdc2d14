package unnamed;

/**
 * Told each new UI state (e.g. whether grid tiles show the video duration).
 */
public interface UiStateListener {
    void accept(UiState uiState);
}
