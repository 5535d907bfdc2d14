package unnamed;

// The component holder of a fragment that hosts video playback views (its Hilt base gives the component).
public interface ViewPlaybackListener extends ComponentHost {
}
