/*
 * Adapts a two-argument callback to StreamSink by casting the first argument and calling onEvents;
 * the EventInfo argument is ignored.
 */
package unnamed;

public final class FinishConsumer implements BiConsumer2 {

    public FinishConsumer() {
    }

    @Override // unnamed.BiConsumer2
    public final void accept(final Object p0, final EventInfo p1) {
        final StreamSink streamSink = (StreamSink) p0;
        streamSink.onEvents();
    }
}
