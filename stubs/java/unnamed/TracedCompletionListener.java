// Stand-in for the framework's traced media-player listener: the callback runs inside a span.
package unnamed;

import android.media.MediaPlayer;

public final class TracedCompletionListener implements MediaPlayer.OnCompletionListener {
    private final EventCoordinator tracer;
    private final MediaPlayer.OnCompletionListener delegate;

    public TracedCompletionListener(EventCoordinator tracer, MediaPlayer.OnCompletionListener delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        try (TraceSpan span = tracer.startSpan(0, "MediaPlayer#onCompletion")) {
            delegate.onCompletion(player);
        }
    }
}
