/*
 * Entry point the fragment looks up in onAttach to create its peer.
 */
package unnamed;

public interface SingleDeviceFolderComponent {
    SingleDeviceFolderPeer createSingleFolderPeer();
}
