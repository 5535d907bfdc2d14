package unnamed;

// Gives the external editor activity its peer from the activity component.
public interface ExternalEditorPeerProvider {
    ExternalEditorPeer getExternalEditorPeer();
}
