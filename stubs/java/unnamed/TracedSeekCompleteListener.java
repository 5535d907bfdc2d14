// Stand-in for the framework's traced media-player listener: the callback runs inside a span.
package unnamed;

import android.media.MediaPlayer;

public final class TracedSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    private final EventCoordinator tracer;
    private final MediaPlayer.OnSeekCompleteListener delegate;

    public TracedSeekCompleteListener(EventCoordinator tracer, MediaPlayer.OnSeekCompleteListener delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        try (TraceSpan span = tracer.startSpan(0, "MediaPlayer#onSeekComplete")) {
            delegate.onSeekComplete(player);
        }
    }
}
