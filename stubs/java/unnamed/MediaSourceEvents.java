// Stand-in for the media player's media-source event dispatch: reports loaded formats of a period to the source's listener.
package unnamed;

public final class MediaSourceEvents {
    public final Dispatcher a;

    public MediaSourceEvents(Dispatcher dispatcher) {
        this.a = dispatcher;
    }

    // The event listener of one media source.
    public static final class Dispatcher {
        public final SourceListener i;

        public Dispatcher(SourceListener listener) {
            this.i = listener;
        }
    }

    public interface SourceListener {
        // onDownstreamFormatChanged
        void H(int windowIndex, TrackGroup2 periodId, ResultCode loadData);
    }
}
