/*
 * Wraps a StreamSink and intercepts player errors, retrying on a PlayerShell before passing an
 * error on. For an ExoPlaybackException of type 1 with rendererFormatSupport 3, it turns off the
 * track selector's exceedRendererCapabilities and resets playback. For other errors it resets,
 * seeks 1000 past the current position and resumes, up to five times. Reaching playback state 3
 * clears the retry count, the two state callbacks go straight to the delegate, and every other
 * callback does nothing.
 */
package unnamed;

public final class RetryOnErrorListener implements StreamSink {
    /**
     * Counts position-skip retries since playback last reached state 3. onPlayerError caps it at
     * 5.
     */
    private int retryCount = 0;
    private final StreamSink delegate;
    private final PlayerShell player;

    public RetryOnErrorListener(StreamSink streamSink, PlayerShell playbackController) {
        this.delegate = streamSink;
        this.player = playbackController;
    }

    @Override // unnamed.StreamSink
    public final void onPlayerStateChanged(boolean playWhenReady, int i) {
        this.delegate.onPlayerStateChanged(playWhenReady, i);
    }

    @Override // unnamed.StreamSink
    public final void onPlaybackStateChanged(int i) {
        if (i == 3) {
            // Reaching state 3 resets the counter, so the five-retry cap applies to each run of
            // errors rather than to the whole session.
            if (this.retryCount > 0) {
                this.retryCount = 0;
            }
            i = 3;
        }
        this.delegate.onPlaybackStateChanged(i);
    }

    @Override // unnamed.StreamSink
    public final void onPlayerError(PlaybackException playbackException) {
        Logger.logException(playbackException, "RetryOnErrorExoPlayerListener: Error occurred when playing the media.");
        // Only an ExoPlaybackException can take the capability path. Any other error goes straight
        // to the position-based retry.
        PlaybackException candidate = playbackException instanceof ExoPlaybackException ? playbackException : null;
        if (candidate != null) {
            ExoPlaybackException exoPlaybackException = (ExoPlaybackException) candidate;
            // Type 1 with rendererFormatSupport 3 is the case the log text below names
            // FORMAT_EXCEEDS_CAPABILITIES.
            if (exoPlaybackException.type == 1 && exoPlaybackException.rendererFormatSupport == 3) {
                PlayerShell playbackController = this.player;
                // Playback is stopped and renderers are refreshed before the selector parameters
                // change.
                playbackController.stopPlayback();
                PlayerConstants playerConstants = playbackController.playerConstants;
                playerConstants.refreshRenderers();
                TrackSelector trackSelector = playerConstants.trackSelector;
                // Only a ContextBinder selector is adjusted. With any other selector, control
                // falls through to the generic retry below.
                if (trackSelector instanceof ContextBinder) {
                    ContextBinder contextBinder = (ContextBinder) trackSelector;
                    // If the flag is already off, relaxing it cannot help, so the code logs and
                    // falls through to the generic retry.
                    if (contextBinder.getParameters().exceedRendererCapabilities) {
                        Logger.log("Trying to disable exceed renderer capabilities.");
                        SelectorParameters currentParameters = contextBinder.getParameters();
                        // The new parameters are built through a builder seeded with the current
                        // ones, with only this flag changed.
                        SelectorParametersBuilder builder = new SelectorParametersBuilder(currentParameters);
                        builder.exceedRendererCapabilities = false;
                        SelectorParameters newParameters = new SelectorParameters(builder);
                        boolean changed = true;
                        // The comparison and the assignment happen under the selector's lock, so
                        // no other writer can get between the equality check and the swap.
                        synchronized (((ContextBinder) trackSelector).lock) {
                            if (((ContextBinder) trackSelector).parameters.equals(newParameters)) {
                                changed = false;
                            }
                            ((ContextBinder) trackSelector).parameters = newParameters;
                        }
                        // invalidate is called only when the parameters really changed.
                        if (changed) {
                            // Audio channel count constraints need a Context. Without one, only a
                            // warning is logged and invalidation still happens.
                            if (newParameters.audioChannelCountConstraints && contextBinder.context == null) {
                                DiagnosticLog.warn("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
                            }
                            trackSelector.invalidate();
                        }
                        // This path returns without counting a retry or calling the delegate.
                        this.player.resetPlayback();
                        return;
                    }
                    Logger.logFormat("RetryOnErrorExoPlayerListener: FORMAT_EXCEEDS_CAPABILITIES exception still occurs after we disable exceed renderer capabilities.");
                }
            }
        }
        PlayerShell playbackController2 = this.player;
        long duration = playbackController2.getDuration();
        // Example: a position of 12000 with a duration of 60000 retries at 13000.
        long currentPosition = playbackController2.getCurrentPosition() + 1000;
        // Gives up when the skipped-to position would reach or pass the end, or after five
        // retries, and then reports the error to the delegate.
        if (currentPosition < duration && this.retryCount < 5) {
            // Reset, then seek, then setPlayWhenReady(true), so playback resumes from the new
            // position once it is ready.
            playbackController2.resetPlayback();
            playbackController2.seekTo(currentPosition);
            playbackController2.setPlayWhenReady(true);
            this.retryCount++;
            return;
        }
        this.delegate.onPlayerError(playbackException);
    }

    @Override // unnamed.StreamSink
    public final void onPositionDiscontinuity() {
    }

    @Override // unnamed.StreamSink
    public final void onPlaybackParametersChanged() {
    }

    @Override // unnamed.StreamSink
    public final void onRenderedFirstFrame() {
    }

    @Override // unnamed.StreamSink
    public final void onSeekProcessed() {
    }

    @Override // unnamed.StreamSink
    public final void onMediaItemTransition() {
    }

    @Override // unnamed.StreamSink
    public final void onPlaylistMetadataChanged() {
    }

    @Override // unnamed.StreamSink
    public final void onMetadataChanged() {
    }

    @Override // unnamed.StreamSink
    public final void onTracksChanged(TrackInfo trackInfo) {
    }

    @Override // unnamed.StreamSink
    public final void onVideoSizeChanged() {
    }

    @Override // unnamed.StreamSink
    public final void onSurfaceSizeChanged() {
    }

    @Override // unnamed.StreamSink
    public final void onIsPlayingChanged() {
    }

    @Override // unnamed.StreamSink
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override // unnamed.StreamSink
    public final void onRepeatModeChanged(int i) {
    }

    @Override // unnamed.StreamSink
    public final void onPlaybackSuppressionReasonChanged() {
    }

    @Override // unnamed.StreamSink
    public final void onShuffleModeChanged() {
    }

    @Override // unnamed.StreamSink
    public final void onDeviceInfoChanged() {
    }

    @Override // unnamed.StreamSink
    public final void onDeviceVolumeChanged() {
    }

    @Override // unnamed.StreamSink
    public final void onEvents() {
    }

    @Override // unnamed.StreamSink
    public final void onCues() {
    }

    @Override // unnamed.StreamSink
    public final void onMetadata() {
    }

    @Override // unnamed.StreamSink
    public final void onAvailableCommandsChanged() {
    }

    @Override // unnamed.StreamSink
    public final void onSkipSilenceEnabledChanged() {
    }
}
