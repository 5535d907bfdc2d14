/*
 * Passes the stored value to a StreamSink's onStateValue when accepted; the lower and upper
 * boundaries are kept as public fields, and accept does not read them.
 */
package unnamed;

public final class ValueAcceptor implements Acceptor {
    public final int value;
    public final Boundary lower;
    public final Boundary upper;

    @Override
    public final void accept(Object target) {
        StreamSink listener = (StreamSink) target;
        int flags = PlayerConstants.FLAGS;
        listener.onStateValue(this.value);
    }

    public ValueAcceptor(int value, Boundary lower,
            Boundary upper) {
        this.value = value;
        this.lower = lower;
        this.upper = upper;
    }
}
