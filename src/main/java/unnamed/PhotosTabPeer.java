package unnamed;

// Peer of the photos tab: the tab fragment, its metrics and the visual element of "select".
public final class PhotosTabPeer {
    public final Fragment fragment;
    public final ComponentProvider2 metricsProvider;
    public final ResourceHub peerRegistry;
    public final AccountProvider selectElement;

    public PhotosTabPeer(Fragment fragment, ComponentProvider2 metricsProvider, ResourceHub peerRegistry,
            AccountProvider selectElement) {
        this.fragment = fragment;
        this.metricsProvider = metricsProvider;
        this.peerRegistry = peerRegistry;
        this.selectElement = selectElement;
    }
}
