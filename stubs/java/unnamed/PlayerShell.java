// Stand-in for the media player (ExoPlayer): plays, pauses, seeks and reports its state and position, on android.media.MediaPlayer.
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class PlayerShell implements Player {
    public final PlayerConstants impl;
    // the same player internals, under their short name
    public final PlayerConstants b;
    public final PlayerConstants playerConstants;

    public PlayerShell(ExoPlayerBuilder builder) {
        Context context = builder.a;
        Looper looper = builder.i != null ? builder.i : Looper.getMainLooper();
        impl = b = playerConstants = new PlayerConstants(context, looper, builder.j != null ? builder.j.toPlatform() : null);
        impl.I.d = this;
        impl.N = new NoisyAudioReceiver(context, impl.appHandler, this, null);
    }

    public void addListener(StreamSink listener) {
        impl.listenerSet.add(listener);
    }

    // removeListener
    @Override
    public void r(StreamSink listener) {
        impl.listenerSet.remove(listener);
    }

    // getCurrentTimeline
    @Override
    public MediaTimeline o() {
        return impl.playbackInfo.timeline;
    }

    // setRepeatMode: 0 off, 1 repeat the item, 2 repeat all
    public void setMode(int repeatMode) {
        impl.setRepeatMode(repeatMode);
    }

    // Waits until the player may be used from this thread.
    public void awaitReady() {
        impl.verifyThread();
    }

    // verifyApplicationThread
    public void w() {
        impl.verifyThread();
    }

    public void prepare() {
        impl.prepare();
        impl.N.setEnabled(true);
    }

    // prepare, starting from window index
    public void y(int windowIndex) {
        if (windowIndex != impl.currentIndex()) {
            impl.maskingIndex = windowIndex;
        }
        prepare();
    }

    // getPlaybackState: 1 idle, 2 buffering, 3 ready, 4 ended
    public int k() {
        return impl.playbackInfo.playbackState;
    }

    // getCurrentPosition, in milliseconds
    public long l() {
        return impl.currentPositionMs();
    }

    // getDuration, in milliseconds (the player's listener reports it as the media's length)
    public long m() {
        return impl.getDuration();
    }

    public long getCurrentPosition() {
        return impl.currentPositionMs();
    }

    public long getDuration() {
        return impl.getDuration();
    }

    // seekTo
    public void b(long positionMs) {
        seekTo(positionMs);
    }

    public void seekTo(long positionMs) {
        impl.seekTo(positionMs);
    }

    // play
    public void a() {
        setPlayWhenReady(true);
    }

    public void apply() {
        setPlayWhenReady(true);
    }

    public void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        impl.setPlayWhenReady(playWhenReady);
    }

    public void stopPlayback() {
        impl.stop();
    }

    // Prepares again from where playback is, e.g. after an error.
    public void resetPlayback() {
        impl.stop();
        impl.prepare();
    }
}
