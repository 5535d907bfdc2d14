/*
 * Stores two ints and, when accepting a target, casts it to StreamSink and calls
 * onSurfaceSizeChanged; neither stored int is passed to that call.
 */
package unnamed;

public final class PairConsumer implements Acceptor {
    public final int firstValue;
    public final int secondValue;

    public PairConsumer(final int firstValue, final int secondValue) {
        super();
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // unnamed.Acceptor
    public final void accept(final Object p0) {
        final StreamSink streamSink = (StreamSink) p0;
        final int q = PlayerConstants.MODE;

        streamSink.onSurfaceSizeChanged();
    }
}
