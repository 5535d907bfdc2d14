package unnamed;

// Entry point of the video trim fragment's component: makes the fragment's peer.
public interface VideoTrimPeerComponent {
    VideoEditorFragmentPeer createVideoTrimPeer();
}
