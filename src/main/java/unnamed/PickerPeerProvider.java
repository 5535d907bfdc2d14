package unnamed;

// Gives the external picker activity its peer.
public interface PickerPeerProvider {
    ExternalPickerPeer getPickerPeer();
}
