package unnamed;

// Makes the component of a view's peer.
public interface ViewPeerComponentFactory {
    ViewPeerComponent viewPeerComponent();
}
