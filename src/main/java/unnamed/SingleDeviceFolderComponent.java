package unnamed;

public interface SingleDeviceFolderComponent {
    SingleDeviceFolderPeer createPeer();
}
