// Stand-in for the media player's audio-route callback: the registered receiver and a reference to the sink.
package unnamed;

public final class AudioRouteHolder {
    // A settable reference to the current sink.
    public static final class SinkReference {
        public volatile Object value;
    }

    public Object receiver;
    public final SinkReference sinkReference = new SinkReference();
}
