// Stand-in for a media player listener event: kind 1 reports that releasing the player timed out.
package unnamed;

import java.util.concurrent.TimeoutException;

public final class ReleaseTimeoutEvent implements Acceptor {
    private final int kind;

    public ReleaseTimeoutEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        if (kind == 1) {
            ((StreamSink) listener).onPlayerError(
                    new ExoPlaybackException(ExoPlaybackException.TYPE_UNEXPECTED, new TimeoutException("Player release timed out."), 1003));
        }
    }
}
