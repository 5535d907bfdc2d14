/*
 * Dispatches one of three actions by kind: kinds 0 and 1 notify a StreamSink target, and any other
 * kind writes value into an ItemInfo target's dispatchMode, also setting seeking when value is 1.
 */
package unnamed;

public final class TypedConsumer implements Acceptor {
    private final int kind;
    public final int value;

    public TypedConsumer(final int value, final int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(final Object mediaSource) {
        switch (this.kind) {
            case 0:
                final int q = PlayerConstants.MODE;

                ((StreamSink) mediaSource).onPositionDiscontinuity();
                break;

            case 1:
                final int q2 = PlayerConstants.MODE;

                ((StreamSink) mediaSource).onRepeatModeChanged();
                break;

            default:

                int dispatchMode = 1;

                // A value of 1 sets seeking and is stored as dispatchMode 1; any other value is
                // stored unchanged, so 3 gives dispatchMode 3 and leaves seeking as it was.
                if (this.value == 1) {
                    ((ItemInfo) mediaSource).seeking = true;
                } else {
                    dispatchMode = this.value;
                }

                ((ItemInfo) mediaSource).dispatchMode = dispatchMode;
                break;
        }
    }
}
