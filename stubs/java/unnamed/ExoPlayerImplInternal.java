// Stand-in for the media player's internal player: a playback thread that drives an android.media.MediaPlayer.
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.view.Surface;

/**
 * Runs playback on the platform MediaPlayer from its own playback thread, unlike the media
 * player's real internal player, which drives its own renderers, track selection and load control.
 * Each setter here only posts work to that thread. The state the posted work records (surface,
 * volume, looping, a pending seek, play-when-ready) is applied when a source is opened or finishes
 * preparing.
 */
public final class ExoPlayerImplInternal implements Handler.Callback {
    public static final int MSG_SET_SOURCE = 17;
    public static final int MSG_RELEASE = 7;

    private final HandlerThread thread;
    // the playback thread's looper
    public final Looper g;
    public final Handler handler;
    public final HandlerWrapper f;
    public final Media3Clock h = Media3Clock.DEFAULT;
    // how long release may take, in milliseconds
    public final long j = 500L;
    public boolean m;
    private final Context context;
    private final PlayerConstants player;
    private final AudioAttributes audioAttributes;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenReady;
    private boolean looping;
    private Surface surface;
    private float volume = 1f;
    private long pendingSeekMs = -1;

    public ExoPlayerImplInternal(Context context, PlayerConstants player, AudioAttributes audioAttributes) {
        this.context = context;
        this.player = player;
        this.audioAttributes = audioAttributes;
        thread = new HandlerThread("ExoPlayer:Playback", Process.THREAD_PRIORITY_AUDIO);
        thread.start();
        g = thread.getLooper();
        handler = new Handler(g, this);
        f = new HandlerWrapper(handler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SET_SOURCE:
                openCurrent();
                return true;
            case MSG_RELEASE:
                releaseInternal();
                ((Media3ConditionVariable) msg.obj).open();
                return true;
            default:
                return false;
        }
    }

    void post(Runnable work) {
        if (!m) {
            handler.post(work);
        }
    }

    // Opens the uri of the player's first window, ready to prepare.
    private void openCurrent() {
        releaseMediaPlayer();
        Uri uri = player.currentUri();
        if (uri == null) {
            return;
        }
        MediaPlayer media = new MediaPlayer();
        mediaPlayer = media;
        prepared = false;
        try {
            if (audioAttributes != null) {
                media.setAudioAttributes(audioAttributes);
            }
            media.setDataSource(context, uri);
        } catch (Exception e) {
            player.onPlaybackError(new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, e, 2000));
            return;
        }
        media.setSurface(surface);
        media.setLooping(looping);
        media.setVolume(volume, volume);
        media.setOnPreparedListener(mp -> {
            if (mp != mediaPlayer) {
                return;
            }
            prepared = true;
            if (pendingSeekMs >= 0) {
                mp.seekTo(pendingSeekMs, MediaPlayer.SEEK_CLOSEST);
                pendingSeekMs = -1;
            }
            if (playWhenReady) {
                mp.start();
            }
            TrackGroup tracks;
            try {
                tracks = new TrackGroup(mp.getTrackInfo());
            } catch (RuntimeException e) {
                tracks = TrackGroup.EMPTY;
            }
            player.onPrepared(mp.getDuration(), tracks);
        });
        media.setOnCompletionListener(mp -> player.onEnded());
        media.setOnSeekCompleteListener(mp -> player.onSeekProcessed());
        media.setOnVideoSizeChangedListener((mp, w, h) -> player.onVideoSize(w, h));
        media.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                player.onFirstFrame();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                player.onBuffering(true);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                player.onBuffering(false);
            }
            return false;
        });
        media.setOnErrorListener((mp, what, extra) -> {
            // Every MediaPlayer error, whatever its what and extra codes, is reported as a source
            // error, while the real player tells source, renderer and unexpected errors apart.
            player.onPlaybackError(new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE,
                    new java.io.IOException("MediaPlayer error " + what + "/" + extra), 2000));
            return true;
        });
    }

    // Prepares the opened source; play starts once it is ready if asked for.
    void prepare() {
        post(() -> {
            if (mediaPlayer == null) {
                openCurrent();
            }
            if (mediaPlayer != null && !prepared) {
                try {
                    mediaPlayer.prepareAsync();
                    player.onBuffering(true);
                } catch (IllegalStateException e) {
                    player.onPlaybackError(new ExoPlaybackException(ExoPlaybackException.TYPE_UNEXPECTED, e, 1000));
                }
            }
        });
    }

    void setPlayWhenReady(boolean play) {
        post(() -> {
            playWhenReady = play;
            if (mediaPlayer != null && prepared) {
                if (play && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                } else if (!play && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
        });
    }

    void seekTo(long positionMs) {
        post(() -> {
            if (mediaPlayer != null && prepared) {
                mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST);
            } else {
                pendingSeekMs = positionMs;
            }
        });
    }

    void setLooping(boolean loop) {
        post(() -> {
            looping = loop;
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(loop);
            }
        });
    }

    void setSurface(Surface output) {
        post(() -> {
            surface = output;
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(output);
            }
        });
    }

    void setVolume(float value) {
        post(() -> {
            volume = value;
            if (mediaPlayer != null) {
                mediaPlayer.setVolume(value, value);
            }
        });
    }

    void stop() {
        post(() -> {
            releaseMediaPlayer();
            pendingSeekMs = -1;
        });
    }

    // Position of the playing media, in milliseconds; -1 before it is prepared.
    long positionMs() {
        MediaPlayer media = mediaPlayer;
        try {
            return media != null && prepared ? media.getCurrentPosition() : -1;
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void releaseInternal() {
        releaseMediaPlayer();
        thread.quitSafely();
    }
}
