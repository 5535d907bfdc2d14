// Stand-in for the framework's traced media-player listener: the callback runs inside a span.
package unnamed;

import android.media.MediaPlayer;

public final class TracedErrorListener implements MediaPlayer.OnErrorListener {
    private final EventCoordinator tracer;
    private final MediaPlayer.OnErrorListener delegate;

    public TracedErrorListener(EventCoordinator tracer, MediaPlayer.OnErrorListener delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        try (TraceSpan span = tracer.startSpan(0, "MediaPlayer#onError")) {
            return delegate.onError(player, what, extra);
        }
    }
}
