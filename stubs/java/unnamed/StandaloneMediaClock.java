// Stand-in for the media player's StandaloneMediaClock: a clock that runs on elapsed real time while started.
package unnamed;

import android.os.SystemClock;

public final class StandaloneMediaClock implements MediaClock {
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private boolean started;
    private long baseUs;
    private long baseElapsedMs;

    public void start() {
        if (!started) {
            // Time comes straight from SystemClock, while the library's clock reads an injected
            // Clock given to its constructor.
            baseElapsedMs = SystemClock.elapsedRealtime();
            started = true;
        }
    }

    public void stop() {
        if (started) {
            resetPosition(getPositionUs());
            started = false;
        }
    }

    public void resetPosition(long positionUs) {
        baseUs = positionUs;
        if (started) {
            baseElapsedMs = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public long getPositionUs() {
        long positionUs = baseUs;
        if (started) {
            long elapsedMs = SystemClock.elapsedRealtime() - baseElapsedMs;
            positionUs += playbackParameters.mediaTimeForPlayoutTime(elapsedMs) * 1000;
        }
        return positionUs;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters parameters) {
        if (started) {
            resetPosition(getPositionUs());
        }
        playbackParameters = parameters;
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }
}
