/*
 * Shows playback state in the video controls. It inflates the play and pause buttons, and swaps
 * them and the full-screen mode on each VideoStateListener callback. On the first progress update
 * it inflates the progress controls stub and wires up the seek listener. Each onProgressChanged
 * call then sets the times and the seek bar.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.apps.photosgo.oneup.video.ProgressControlsView;
import com.google.android.apps.photosgo.oneup.video.VideoControlsView;

import java.util.concurrent.TimeUnit;

public final class VideoControlsPresenter implements VideoStateListener {
    private final Navigator playbackQueue;
    public final ImageView pauseButton;
    public final ImageView playButton;
    private ProgressControlsView progressControls;
    /**
     * Set from outside. attachSeekListener installs it only once the progress controls exist, so
     * it must be set before the first progress update, or attachSeekListener must be called again.
     */
    public SeekBar.OnSeekBarChangeListener seekListener;
    private final VideoControlsView uiContainer;
    public final ResourceHub eventLogger;
    private final FullScreenHandler visibilityController;
    public final EventCoordinator uiHandler;

    public VideoControlsPresenter(VideoControlsView videoControlsView, HostContext hostContext, Navigator navigator, EventCoordinator eventCoordinator, FullScreenHandler animationGuard, RegionDecoderPool regionDecoderPool, ResourceHub endImpressionLogger) {
        this.uiContainer = videoControlsView;
        this.uiHandler = eventCoordinator;
        this.playbackQueue = navigator;
        this.visibilityController = animationGuard;
        this.eventLogger = endImpressionLogger;
        LayoutInflater.from(hostContext).inflate(R.layout.video_controls, videoControlsView, true);
        ImageView imageView = (ImageView) videoControlsView.findViewById(R.id.play_button);
        this.playButton = imageView;
        // Accessibility reads both buttons before the elapsed time. Each button is bound to a
        // presenter from the registry by its numeric id.
        imageView.setAccessibilityTraversalBefore(R.id.elapsed_time);
        ComponentRegistry component_registry = (ComponentRegistry) regionDecoderPool.secondary;
        component_registry.presenterFor(98351).bind(imageView);
        ImageView imageView2 = (ImageView) videoControlsView.findViewById(R.id.pause_button);
        this.pauseButton = imageView2;
        imageView2.setAccessibilityTraversalBefore(R.id.elapsed_time);
        ComponentRegistry component_registry2 = (ComponentRegistry) regionDecoderPool.secondary;
        component_registry2.presenterFor(98350).bind(imageView2);
    }

    @Override // unnamed.VideoStateListener
    public final void onVideoPrepared() {
    }

    @Override // unnamed.VideoStateListener
    public final void onPlaybackPaused() {
        ImageView imageView = this.playButton;
        imageView.setVisibility(View.VISIBLE);
        ImageView imageView2 = this.pauseButton;
        // The pause button is about to become GONE. 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, so
        // focus moves to the play button instead of being lost.
        if (imageView2.isAccessibilityFocused()) {
            imageView.sendAccessibilityEvent(8);
        }
        imageView2.setVisibility(View.GONE);
        // Full screen is left only when the top navigation entry's a is "oneup". A null entry
        // keeps the current mode.
        NavigationEntry navigationEntry = (NavigationEntry) this.playbackQueue.stack.peek();
        if (navigationEntry != null && navigationEntry.a.equals("oneup")) {
            this.visibilityController.setInFullScreen(false);
        }
    }

    @Override // unnamed.VideoStateListener
    public final void onPlaybackPlaying(boolean z) {
        this.playButton.setVisibility(View.GONE);
        this.pauseButton.setVisibility(View.VISIBLE);
        // Only onPlaybackPlaying(false) enters full screen, and VideoController always passes
        // false.
        if (!z) {
            this.visibilityController.setInFullScreen(true);
        }
    }

    @Override // unnamed.VideoStateListener
    public final void onProgressChanged(int i, int i2, boolean z) {
        // The progress bar is a ViewStub, so it exists only after a video reports progress. The
        // seek listener is attached right after it is inflated.
        if (this.progressControls == null) {
            this.progressControls = (ProgressControlsView) ((ViewStub) this.uiContainer.findViewById(R.id.video_progress_controls_stub)).inflate();
            attachSeekListener();
        }
        ProgressControls progressControlsHolder = this.progressControls.peer();
        ((TextView) progressControlsHolder.elapsedView).setText(DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(i)));
        ((TextView) progressControlsHolder.durationView).setText(DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(i2)));
        SeekBar seekBar = (SeekBar) progressControlsHolder.seekBar;
        seekBar.setMax(i2);
        // The max equals the duration in ms. The set is skipped only while inactive and when the
        // bar already shows i, so a drag's own position is not written back.
        if (!z || i != seekBar.getProgress()) {
            seekBar.setProgress(i);
        }
    }

    public final void attachSeekListener() {
        ProgressControlsView progressControlsView = this.progressControls;
        if (progressControlsView != null && this.seekListener != null) {
            ProgressControls progressControlsHolder = progressControlsView.peer();
            // The chain runs DispatchingSeekListener, then SeekBarListenerWrapper for logging,
            // then seekListener. Calling this again replaces the previous chain.
            SeekBar.OnSeekBarChangeListener seekBarChangeListener = this.seekListener;
            ((SeekBar) progressControlsHolder.seekBar).setOnSeekBarChangeListener(new DispatchingSeekListener(new SeekBarListenerWrapper(progressControlsHolder, seekBarChangeListener), (EventCoordinator) progressControlsHolder.dispatcher));
        }
    }
}
