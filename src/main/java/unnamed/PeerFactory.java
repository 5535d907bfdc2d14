package unnamed;

public interface PeerFactory {
  FolderPeer createPeer();
}
