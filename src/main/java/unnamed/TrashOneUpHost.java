package unnamed;

public interface TrashOneUpHost {
    /**
     * @return peer of the trash one-up page
     */
    TrashOneUpPeer getPeer();
}
