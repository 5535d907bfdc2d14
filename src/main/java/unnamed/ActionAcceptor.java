/*
 * Holds a source, an index and a mode; accept casts the target to StreamSink and calls
 * onTimelineUpdated for a nonzero mode or onUpdated for mode 0.
 */
package unnamed;

public final class ActionAcceptor implements Acceptor {
    private final int mode;
    public final Object source;
    public final int index;

    @Override
    public final void accept(Object target) {
        // Any nonzero mode takes this branch, not only 1.
        if (this.mode != 0) {
            StreamSink listener = (StreamSink) target;
            int flags = PlayerConstants.FLAGS;
            MediaTimeline timeline = ((PeriodInfo) this.source).timeline;
            listener.onTimelineUpdated();
            return;
        }
        StreamSink listener = (StreamSink) target;
        int flags = PlayerConstants.FLAGS;
        listener.onUpdated();
    }

    public ActionAcceptor(Object source, int index, int mode) {
        this.mode = mode;
        this.source = source;
        this.index = index;
    }
}
