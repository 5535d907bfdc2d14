/*
 * Chooses between a standalone clock and at most one renderer-supplied clock as the source of
 * playback parameters. setRendererMediaClock adopts a renderer's clock the first time one is
 * offered and copies the standalone clock's parameters into it. start and stop only drive the
 * standalone clock and record the started flag.
 */
package unnamed;

final class MediaClockSynchronizer implements MediaClock {
    public final StandaloneMediaClock standaloneClock;
    public final Listener listener;
    public MediaClock mediaClock;
    public Renderer mediaClockRenderer;
    public boolean started;
    public boolean enabled;

    public MediaClockSynchronizer(Listener listener) {
        this.listener = listener;
        this.standaloneClock = new StandaloneMediaClock();
        this.enabled = true;
    }

    /**
     * Returns without change when the renderer has no clock or offers the clock already held; a
     * different clock while one is held throws ExoPlaybackException wrapping an
     * IllegalStateException.
     */
    public final void setRendererMediaClock(Renderer renderer) throws ExoPlaybackException {
        MediaClock rendererMediaClock = renderer.getMediaClock();
        if (rendererMediaClock != null && rendererMediaClock != this.mediaClock) {
            if (this.mediaClock == null) {
                this.mediaClock = rendererMediaClock;
                this.mediaClockRenderer = renderer;
                rendererMediaClock.setPlaybackParameters(this.standaloneClock.playbackParameters);
                return;
            }
            IllegalStateException cause = new IllegalStateException("Multiple renderer media clocks enabled.");
            throw new ExoPlaybackException(2, cause, 1000);
        }
    }

    public final void start() {
        this.started = true;
        this.standaloneClock.start();
    }

    public final void stop() {
        this.started = false;
        this.standaloneClock.stop();
    }

    @Override
    public final long getPositionUs() {
        throw null;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        throw null;
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        // Until a renderer clock has been adopted, the standalone clock's parameters are reported
        // instead.
        return this.mediaClock == null ? this.standaloneClock.playbackParameters : this.mediaClock.getPlaybackParameters();
    }
}
