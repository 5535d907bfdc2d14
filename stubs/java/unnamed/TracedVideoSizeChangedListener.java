// Stand-in for the framework's traced media-player listener: the size callback runs inside a span.
package unnamed;

import android.media.MediaPlayer;

public final class TracedVideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    private final EventCoordinator tracer;
    private final MediaPlayer.OnVideoSizeChangedListener delegate;

    public TracedVideoSizeChangedListener(EventCoordinator tracer, MediaPlayer.OnVideoSizeChangedListener delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        try (TraceSpan span = tracer.startSpan(0, "MediaPlayer#onVideoSizeChanged")) {
            delegate.onVideoSizeChanged(player, width, height);
        }
    }
}
