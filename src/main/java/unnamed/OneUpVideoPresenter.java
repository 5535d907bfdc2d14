/*
 * Builds a frame with a VideoView at the bottom, a PhotoView poster above it and a centred play
 * button on top, then drives them through bind, play, pause and unbind. The prepared flag is set
 * by the player's prepared callback and cleared on bind, error and unbind, and it decides when the
 * poster may be hidden. Each move into or out of playback toggles full screen and posts a
 * PlaybackEvent to the event coordinator. Audio focus is requested before start and abandoned on
 * pause, completion, error and unbind.
 */
package unnamed;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.google.android.apps.photosgo.oneup.photo.PhotoView;
import com.google.android.apps.photosgo.oneup.video.OneUpVideoView;

import j$.util.Optional;

// Presenter of the older one-up video page: a poster frame until playback, the platform VideoView,
// and a play button; playing takes audio focus and hides the bars.
public final class OneUpVideoPresenter {
    public final OneUpVideoView view;
    public final HostContext hostContext;
    public final OneUpActionViews controllerDeps;
    public final ImageSource2 imageSource;
    public final EventCoordinator eventCoordinator;
    public final FullScreenHandler fullScreenHandler;
    public final Optional optionalFeature;
    public final LazyValue componentProvider;

    public final VideoView videoView;
    public final PhotoView photoView;
    public final ImageView playButton;
    private final AudioFocusHelper audioFocus;
    /**
     * Empty until bind; play does nothing while it is empty, and unbind empties it again.
     */
    public Optional currentMedia = Optional.empty();
    /**
     * True once the player has prepared the current URI; play hides the poster at once only when
     * this is set.
     */
    private boolean prepared;

    public OneUpVideoPresenter(OneUpVideoView view, HostContext hostContext, OneUpActionViews controllerDeps,
            ImageSource2 imageSource, EventCoordinator eventCoordinator, FullScreenHandler fullScreenHandler,
            Optional optionalFeature, LazyValue componentProvider) {
        this.view = view;
        this.hostContext = hostContext;
        this.controllerDeps = controllerDeps;
        this.imageSource = imageSource;
        this.eventCoordinator = eventCoordinator;
        this.fullScreenHandler = fullScreenHandler;
        this.optionalFeature = optionalFeature;
        this.componentProvider = componentProvider;

        // Added first, so the poster and play button added after it draw above it in the frame.
        videoView = new VideoView(hostContext);
        view.addView(videoView, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        photoView = new PhotoView(hostContext);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.addView(photoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        playButton = new ImageView(hostContext);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setContentDescription("Play video");
        // -2 is WRAP_CONTENT, so the button keeps its drawable's size, centred over the video.
        view.addView(playButton, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        // Both callbacks handed to the helper call pause, so whichever one it fires stops playback
        // and brings back the button.
        audioFocus = new AudioFocusHelper(hostContext, null,
                (android.media.AudioManager) hostContext.getSystemService(android.content.Context.AUDIO_SERVICE),
                this::pause, this::pause);

        // VideoView must not take focus itself; play() asks for it
        videoView.setAudioFocusRequest(0);
        // A prepare that finishes after play() was tapped hides the poster here; while the button
        // is still visible playback was not started, so the poster stays.
        videoView.setOnPreparedListener(player -> {
            prepared = true;
            if (playButton.getVisibility() != View.VISIBLE) {
                photoView.setVisibility(View.GONE);
            }
        });
        // The poster is not brought back, so the last frame stays under the play button.
        videoView.setOnCompletionListener(player -> {
            audioFocus.abandonFocus();
            playButton.setVisibility(View.VISIBLE);
            fullScreenHandler.setInFullScreen(false);
            Checks.postEvent(new PlaybackEvent(false), eventCoordinator);
        });
        // Returning true marks the error as handled, so VideoView shows no error dialog and does
        // not also call the completion listener; the poster returns because nothing is prepared.
        videoView.setOnErrorListener((player, what, extra) -> {
            audioFocus.abandonFocus();
            prepared = false;
            photoView.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.VISIBLE);
            fullScreenHandler.setInFullScreen(false);
            Checks.postEvent(new PlaybackEvent(false), eventCoordinator);
            return true;
        });
        playButton.setOnClickListener(v -> play());
        // Tapping the video toggles playback.
        videoView.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                pause();
            } else {
                play();
            }
        });
    }

    // Shows an item: its poster, and the video ready to play.
    public void bind(MediaItem2 item) {
        // Same URI: only the item object is swapped, so playback and the prepared state carry on.
        if (currentMedia.isPresent() && ((MediaItem2) currentMedia.get()).uri.equals(item.uri)) {
            currentMedia = Optional.of(item);
            return;
        }
        currentMedia = Optional.of(item);
        prepared = false;
        // The old stream stops before the new URI is set; the new one is loaded but not started.
        videoView.stopPlayback();
        videoView.setVideoURI(Uri.parse(item.uri));
        photoView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
        imageSource.request().h(MediaUri.fromMedia(item)).o(photoView);
    }

    public void play() {
        // With no item bound or focus refused, nothing changes and the button stays.
        if (!currentMedia.isPresent() || !audioFocus.requestFocus()) {
            return;
        }
        videoView.start();
        playButton.setVisibility(View.GONE);
        // Before prepare completes the poster stays up; the prepared callback hides it once ready.
        if (prepared) {
            photoView.setVisibility(View.GONE);
        }
        fullScreenHandler.setInFullScreen(true);
        Checks.postEvent(new PlaybackEvent(true), eventCoordinator);
    }

    /**
     * Runs even when nothing is playing, since it is also handed to the audio focus helper, so the
     * button, full screen and a false PlaybackEvent are reset every time.
     */
    public void pause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        audioFocus.abandonFocus();
        playButton.setVisibility(View.VISIBLE);
        fullScreenHandler.setInFullScreen(false);
        Checks.postEvent(new PlaybackEvent(false), eventCoordinator);
    }

    // The page goes away: playback stops and the focus is given back.
    public void unbind() {
        // Read before stopPlayback ends playing; only a page that was playing leaves full screen
        // and posts a stop event.
        boolean wasPlaying = videoView.isPlaying();
        videoView.stopPlayback();
        audioFocus.abandonFocus();
        if (wasPlaying) {
            fullScreenHandler.setInFullScreen(false);
            Checks.postEvent(new PlaybackEvent(false), eventCoordinator);
        }
        currentMedia = Optional.empty();
        prepared = false;
    }
}
