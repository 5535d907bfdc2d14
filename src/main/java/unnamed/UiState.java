package unnamed;

// Display options shared by all photo grid tiles: whether videos show their play badge and their duration.
public final class UiState {
    public boolean showVideo = true;
    public boolean showDuration = true;

    public UiState() {
    }
}
