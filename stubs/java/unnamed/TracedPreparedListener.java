// Stand-in for the framework's traced media-player listener: the callback runs inside a span.
package unnamed;

import android.media.MediaPlayer;

public final class TracedPreparedListener implements MediaPlayer.OnPreparedListener {
    private final EventCoordinator tracer;
    private final MediaPlayer.OnPreparedListener delegate;

    public TracedPreparedListener(EventCoordinator tracer, MediaPlayer.OnPreparedListener delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        try (TraceSpan span = tracer.startSpan(0, "MediaPlayer#onPrepared")) {
            delegate.onPrepared(player);
        }
    }
}
