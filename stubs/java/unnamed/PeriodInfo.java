// Stand-in for the media player's PlaybackInfo: a snapshot of what the player plays, where, and in which state.
package unnamed;

public final class PeriodInfo {
    public static final TrackGroup2 NO_PERIOD = new TrackGroup2(new Object());
    public static final long TIME_UNSET = -9223372036854775807L;

    public final MediaTimeline timeline;
    public final MediaTimeline b;
    public final TrackGroup2 periodId;
    public final TrackGroup2 trackGroup;
    public final TrackGroup2 c;
    // Position asked for, and position reached, in milliseconds.
    public final long requestedPosition;
    /**
     * Both positions are in milliseconds in this stub, whereas the library's PlaybackInfo keeps
     * requestedContentPositionUs and positionUs in microseconds.
     */
    public final long currentPosition;
    // 1 idle, 2 buffering, 3 ready, 4 ended
    public final int playbackState;
    public final boolean playWhenReady;
    public final int playWhenReadyReason;
    public final int suppressionReason;
    public final boolean loading;
    public final boolean q;
    public final PlaybackParameters playbackParameters;
    public final ExoPlaybackException error;
    public final Tracks trackSelection;
    // Buffered position, buffered duration and position, in microseconds.
    public long r;
    public long s;
    public long t;

    // The tracks chosen for the period.
    public static final class Tracks {
        public final TrackGroup trackGroup;

        public Tracks(TrackGroup trackGroup) {
            this.trackGroup = trackGroup;
        }
    }

    public PeriodInfo(MediaTimeline timeline, TrackGroup2 periodId, long requestedPosition, long currentPosition,
            int playbackState, boolean playWhenReady, int playWhenReadyReason, int suppressionReason,
            boolean loading, PlaybackParameters playbackParameters, ExoPlaybackException error, Tracks trackSelection) {
        this.timeline = this.b = timeline;
        this.periodId = this.trackGroup = this.c = periodId;
        this.requestedPosition = requestedPosition;
        this.currentPosition = currentPosition;
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyReason = playWhenReadyReason;
        this.suppressionReason = suppressionReason;
        this.loading = this.q = loading;
        this.playbackParameters = playbackParameters;
        this.error = error;
        this.trackSelection = trackSelection;
        // The library takes buffered position and total buffered duration as separate arguments;
        // here buffered position always equals the position and s stays 0. For example,
        // currentPosition 1500 gives t and r of 1500000.
        this.t = currentPosition == TIME_UNSET ? 0 : currentPosition * 1000;
        this.r = this.t;
    }

    public static PeriodInfo idle() {
        return new PeriodInfo(MediaTimeline.EMPTY, NO_PERIOD, TIME_UNSET, 0, 1, false, 1, 0, false,
                PlaybackParameters.DEFAULT, null, new Tracks(TrackGroup.EMPTY));
    }

    public PeriodInfo withTracks(TrackGroup tracks) {
        return new PeriodInfo(timeline, periodId, requestedPosition, currentPosition, playbackState, playWhenReady,
                playWhenReadyReason, suppressionReason, loading, playbackParameters, error, new Tracks(tracks));
    }

    public boolean isPlaying() {
        return playbackState == 3 && playWhenReady && suppressionReason == 0;
    }

    public PeriodInfo withTimeline(MediaTimeline newTimeline) {
        return new PeriodInfo(newTimeline, periodId, requestedPosition, currentPosition, playbackState, playWhenReady,
                playWhenReadyReason, suppressionReason, loading, playbackParameters, error, trackSelection);
    }

    // copyWithPeriodId
    public PeriodInfo b(TrackGroup2 newPeriodId) {
        return withPosition(newPeriodId, requestedPosition, currentPosition);
    }

    /**
     * Unlike the library's copyWithNewPosition, this takes no buffered position or duration; the
     * constructor recomputes r and t from currentMs.
     */
    public PeriodInfo withPosition(TrackGroup2 newPeriodId, long requestedMs, long currentMs) {
        return new PeriodInfo(timeline, newPeriodId, requestedMs, currentMs, playbackState, playWhenReady,
                playWhenReadyReason, suppressionReason, loading, playbackParameters, error, trackSelection);
    }

    public PeriodInfo withState(int newState) {
        return new PeriodInfo(timeline, periodId, requestedPosition, currentPosition, newState, playWhenReady,
                playWhenReadyReason, suppressionReason, loading, playbackParameters, error, trackSelection);
    }

    public PeriodInfo withPlayWhenReady(boolean newPlayWhenReady, int reason, int suppression) {
        return new PeriodInfo(timeline, periodId, requestedPosition, currentPosition, playbackState, newPlayWhenReady,
                reason, suppression, loading, playbackParameters, error, trackSelection);
    }

    public PeriodInfo withLoading(boolean newLoading) {
        return new PeriodInfo(timeline, periodId, requestedPosition, currentPosition, playbackState, playWhenReady,
                playWhenReadyReason, suppressionReason, newLoading, playbackParameters, error, trackSelection);
    }

    public PeriodInfo withError(ExoPlaybackException newError) {
        return new PeriodInfo(timeline, periodId, requestedPosition, currentPosition, playbackState, playWhenReady,
                playWhenReadyReason, suppressionReason, loading, playbackParameters, newError, trackSelection);
    }
}
