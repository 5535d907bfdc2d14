package unnamed;

// Marks a fragment that hosts video playback views (a Hilt entry point; no methods).
public interface ViewPlaybackListener {
}
