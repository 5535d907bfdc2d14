package unnamed;

/**
 * The home screen's handler of OpenCollectionEvent: counts the metric and opens the trash or the
 * favourites, as the overflow menu items do.
 */
public final class OpenCollectionHandler implements ComponentFactory3 {
    private final HomeFragmentPeer peer;

    public OpenCollectionHandler(HomeFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public ComponentHolder4 onEvent(UiEvent event) {
        MetricsRecorder metrics = (MetricsRecorder) peer.eventBuffer.get();
        if (((OpenCollectionEvent) event).target == OpenCollectionEvent.TRASH) {
            ((MetricCounter) metrics.trashMetric.get()).increment();
            peer.transitions.start(new ObjectFactory(6), "trash");
        } else {
            ((MetricCounter) metrics.favouritesMetric.get()).increment();
            peer.transitions.start(new ObjectFactory(8), "favourites_collection");
        }
        return ComponentHolder4.a;
    }
}
