// Stand-in for the media player's queue-change event: carries the analytics collector whose period queue it updates.
package unnamed;

public final class QueueChangeEvent {
    public final EventCollector l;

    public QueueChangeEvent(EventCollector collector) {
        this.l = collector;
    }
}
