package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.apps.photosgo.oneup.video2.OneUpVideoView2;
import com.google.android.apps.photosgo.oneup.video2.VideoPlayerView;

import j$.util.Optional;

// Presenter of a one-up video page (video2): thumbnail until playback, a player from the page's
// player pool on the surface, play/pause/seek controls, and a big play button over the page.
public final class OneUpVideoPeer implements ImageOwner, PageState {
    public final OneUpVideoView2 host;
    public final HostContext hostContext;
    public final ImageSource2 requestManager;
    public final MediaLoader mediaLoader;
    // where the page's events are sent from: the page, whose screen takes them
    public final View eventCoordinator;
    public final FullscreenController fullscreenController;
    public final FullScreenHandler fullScreenHandler;
    public final Optional optionalFeature;
    public final MediaLoader imageOptions;
    public final VideoPlayerManager playerPool;
    public final RegionDecoderPool descriptionFormatter;
    public final LazyValue componentProvider;

    public Optional traceSession = Optional.empty();
    public final PeerLifecycle lifecycle = new PeerLifecycle();
    public final MuteState mutedHelper;
    public Optional currentMedia = Optional.empty();
    public VideoPlayer player;
    // duration reported by the player, in milliseconds
    public long position;
    public boolean playbackStarted;
    // a first play waits for the new player to be ready before it resumes it
    private boolean resumeWhenReady;

    // children of the page
    public final FrameLayout playerFrame;
    public final VideoPlayerView playerView;
    public final ImageView thumbnailView;
    public final View placeholder;
    public final ImageView overlayView;
    public final View controlsView;
    public final PlaybackControls controls;

    public OneUpVideoPeer(OneUpVideoView2 view, HostContext hostContext, ImageSource2 requestManager,
            MediaLoader mediaLoader, EventCoordinator eventCoordinator, FullscreenController fullscreenController,
            FullScreenHandler fullScreenHandler, Optional optionalFeature, MediaLoader imageOptions,
            VideoPlayerManager playerPool, RegionDecoderPool descriptionFormatter, LazyValue componentProvider) {
        this.host = view;
        this.hostContext = hostContext;
        this.requestManager = requestManager;
        this.mediaLoader = mediaLoader;
        this.eventCoordinator = view;
        this.fullscreenController = fullscreenController;
        this.fullScreenHandler = fullScreenHandler;
        this.optionalFeature = optionalFeature;
        this.imageOptions = imageOptions;
        this.playerPool = playerPool;
        this.descriptionFormatter = descriptionFormatter;
        this.componentProvider = componentProvider;
        this.mutedHelper = new MuteState((AudioManager) hostContext.getSystemService(Context.AUDIO_SERVICE));

        playerFrame = new FrameLayout(hostContext);
        view.addView(playerFrame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        playerView = new VideoPlayerView(hostContext);
        playerView.setVisibility(View.GONE);
        playerFrame.addView(playerView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        thumbnailView = new ImageView(hostContext);
        thumbnailView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        thumbnailView.setVisibility(View.GONE);
        playerFrame.addView(thumbnailView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        placeholder = new ProgressBar(hostContext);
        placeholder.setVisibility(View.GONE);
        view.addView(placeholder, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        overlayView = new ImageView(hostContext);
        overlayView.setImageResource(android.R.drawable.ic_media_play);
        overlayView.setContentDescription("Play video");
        view.addView(overlayView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        controls = new PlaybackControls(hostContext, this, eventCoordinator);
        controlsView = controls.root;
        controlsView.setVisibility(View.GONE);
        // above the viewer's action row
        FrameLayout.LayoutParams controlsParams = PlaybackControls.bottom();
        controlsParams.bottomMargin = hostContext.getResources().getDimensionPixelSize(R.dimen.one_up_actions_height);
        view.addView(controlsView, controlsParams);
        view.controls = controls;

        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        // a tap on the video shows or hides the bars
        playerFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreenHandler.toggleFullScreen();
            }
        });
    }

    // Starts (or resumes) the current item: a player is taken from the pool on first play.
    public void play() {
        if (!currentMedia.isPresent()) {
            return;
        }
        if (player == null) {
            playerView.setVisibility(View.VISIBLE);
            placeholder.setVisibility(View.VISIBLE);
            player = playerPool.createPlayer(playerView, (MediaItem2) currentMedia.get());
            player.addListener(new OneUpVideoPlayerCallback(this));
            controls.seekListener = new VideoSeekListener(player);
            player.start();
            player.prepare();
            resumeWhenReady = true;
        } else {
            // the players' resume
            player.resume();
        }
        playbackStarted = true;
        overlayView.setVisibility(View.GONE);
        controlsView.setVisibility(View.VISIBLE);
        controls.setPlaying(true);
        Checks.postEvent(new PlaybackEvent(true), eventCoordinator);
    }

    public void pause() {
        if (player != null) {
            // the players' pause
            player.pause();
        }
        controls.setPlaying(false);
        Checks.postEvent(new PlaybackEvent(false), eventCoordinator);
    }

    public void seekTo(long millis) {
        if (player != null) {
            player.seekAndPlay(millis);
        }
    }

    // Follows the player's state: playing hides the thumbnail and the play button.
    public void updateState() {
        VideoPlayer current = player;
        if (current == null) {
            return;
        }
        // the first state the new player reports comes once it is built and prepared
        if (resumeWhenReady) {
            resumeWhenReady = false;
            current.resume();
        }
        boolean playing = current.isPlaying();
        if (playing) {
            thumbnailView.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
            placeholder.setVisibility(View.GONE);
        } else if (!playbackStarted || current.isCompleted()) {
            overlayView.setVisibility(View.VISIBLE);
        }
        controls.setPlaying(playing);
    }

    // Playback failed: the player goes back to the pool and the page shows its thumbnail again.
    public void dismiss() {
        if (player != null) {
            playerPool.removePlayer(player);
            player = null;
            controls.seekListener = null;
        }
        playbackStarted = false;
        playerView.setVisibility(View.GONE);
        placeholder.setVisibility(View.GONE);
        thumbnailView.setVisibility(View.VISIBLE);
        overlayView.setVisibility(View.VISIBLE);
        controls.onError();
    }

    // Mode 1 shows the controls; other modes (full screen) hide them.
    @Override
    public void setDisplayMode(int mode) {
        controlsView.setVisibility(mode == 1 && playbackStarted ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAudio(boolean enabled) {
        mutedHelper.setMuted(!enabled);
    }

    // The thumbnail is on screen: the play button goes over it.
    @Override
    public void onImageShown() {
        if (!playbackStarted) {
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    // Whether the page plays muted; a new page starts with sound.
    public static final class MuteState {
        private final AudioManager audioManager;
        public boolean muted;

        MuteState(AudioManager audioManager) {
            this.audioManager = audioManager;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
            if (audioManager != null) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        muted ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
            }
        }

        public void reset() {
            if (muted) {
                setMuted(false);
            }
        }
    }
}
