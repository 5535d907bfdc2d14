package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.apps.photosgo.editor.ImageContainerBehavior;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoTrimView;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicBoolean;

// Peer of the video trim editor: loads the video into the player and the trim bar, plays and
// pauses it, tracks whether a trim is applied and saves the trimmed copy.
public final class VideoEditorFragmentPeer {
    // visual element details of the save and the exit buttons
    public static final int KEY_ONE = 98353;
    public static final int KEY_TWO = 98357;
    public static final Integer PRIMARY_DETAILS = KEY_TWO;
    public static final Integer SECONDARY_DETAILS = KEY_ONE;
    // request code of the storage permission; VideoTrimFragment answers it
    static final int PERMISSION_REQUEST = 1;
    private static final float DISABLED_ALPHA = 0.4f;

    public final VideoTrimFragment fragment;
    // the fragment as the event code reaches it
    public final VideoTrimFragment host;
    public final ComponentProvider2 components;
    public final ComponentProvider2 appComponentProvider;
    public final PresetProto preset;
    // the editor's arguments under the name the event handlers read
    public final PresetProto config;
    public final ResourceHub resourceHub;
    // the screen's visual elements (the save and exit buttons' ones by their ids)
    public final RegionDecoderPool accountSource;
    public final EventCoordinator eventCoordinator;
    public final EventLogger eventLogger;
    public final ResourceRouter subscriptions;
    public final SubscribableSource dataSource;
    public final ComponentHolder3 dataCallbacks;
    // holds the screen's element registry (secondary)
    public final RegionDecoderPool componentRegistryHolder;
    public final ToolbarController saveFrameHelper;
    public final ImageContainerBehavior.Listener imageContainerCallback;
    public final FrameSource frameSource;
    public final ComponentProvider2 playerManager;
    public final MediaPeer exporter;
    public final Navigator navigator;

    public RegionDecoderPool pool;
    public ImageContainerBehavior imageContainerBehavior;
    public MediaItem2 media = MediaItem2.DEFAULT_INSTANCE;
    public Optional player = Optional.empty();
    public boolean hasStarted;
    private boolean trimmed;
    private final AtomicBoolean saveCancelled = new AtomicBoolean();

    public VideoEditorFragmentPeer(VideoTrimFragment fragment, ComponentProvider2 components,
            ComponentProvider2 appComponentProvider, PresetProto preset, ResourceHub resourceHub,
            RegionDecoderPool accountSource, EventCoordinator eventCoordinator, EventLogger eventLogger,
            ResourceRouter subscriptions, SubscribableSource dataSource, RegionDecoderPool componentRegistryHolder,
            ToolbarController saveFrameHelper, ImageContainerBehavior.Listener imageContainerCallback, FrameSource frameSource,
            ComponentProvider2 playerManager, MediaPeer exporter, Navigator navigator) {
        this.fragment = fragment;
        this.host = fragment;
        this.components = components;
        this.appComponentProvider = appComponentProvider;
        this.preset = preset;
        this.config = preset;
        this.resourceHub = resourceHub;
        this.accountSource = accountSource;
        this.eventCoordinator = eventCoordinator;
        this.eventLogger = eventLogger;
        this.subscriptions = subscriptions;
        this.dataSource = dataSource;
        this.dataCallbacks = new VideoLoadCallback(this);
        this.componentRegistryHolder = componentRegistryHolder;
        this.saveFrameHelper = saveFrameHelper;
        this.imageContainerCallback = imageContainerCallback;
        this.frameSource = frameSource;
        this.playerManager = playerManager;
        this.exporter = exporter;
        this.navigator = navigator;
    }

    // The trim bar's controller, from the fragment's view.
    public TrimViewController getTrimController() {
        return ((VideoTrimView) fragment.P.findViewById(R.id.trim_view)).getPeer();
    }

    public TrimViewController getTrimViewController() {
        return getTrimController();
    }

    public TrimInfo getTrimInfo() {
        return new TrimInfo(getTrimController().hasTrimApplied());
    }

    // Save is offered only once a trim is applied.
    public void setTrimmed(boolean trimmed) {
        this.trimmed = trimmed;
        View root = fragment.P;
        if (root == null) {
            return;
        }
        Button save = (Button) root.findViewById(R.id.done);
        save.setEnabled(trimmed);
        save.setAlpha(trimmed ? 1f : DISABLED_ALPHA);
    }

    // Starts playing from the given position once the video is loaded.
    public void startPlayback(int positionMs) {
        hasStarted = true;
        if (player.isPresent()) {
            VideoPlayer videoPlayer = (VideoPlayer) player.get();
            videoPlayer.seekAndPlay(positionMs);
            videoPlayer.start();
        }
    }

    public void onResumeClicked() {
        if (player.isPresent()) {
            ((VideoPlayer) player.get()).start();
        }
        showPlaying();
    }

    public void onPauseClicked() {
        showPaused();
    }

    // Back to the untrimmed video (the handles at the clip's ends), paused at its start.
    public void resetPlayer() {
        TrimViewController trim = getTrimController();
        trim.startHandle.setTranslationX(0f);
        trim.endHandle.setTranslationX(0f);
        trim.playheadView.setTranslationX(0f);
        trim.updateGreyOverlay();
        if (player.isPresent()) {
            VideoPlayer videoPlayer = (VideoPlayer) player.get();
            // the players' pause, then a seek that does not play
            videoPlayer.pause();
            videoPlayer.seekTo(0);
        }
        setTrimmed(false);
        showPaused();
    }

    public void showPlaying() {
        setButtonFrames(false);
    }

    public void showPaused() {
        setButtonFrames(true);
    }

    // The play button shows while paused, the pause button while playing.
    private void setButtonFrames(boolean paused) {
        View root = fragment.P;
        if (root == null) {
            return;
        }
        root.findViewById(R.id.play_button_frame).setVisibility(paused ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.pause_button_frame).setVisibility(paused ? View.GONE : View.VISIBLE);
    }

    // Keeps the buttons in step with the player's state.
    public void refreshUi() {
        setTrimmed(trimmed);
        if (player.isPresent() && ((VideoPlayer) player.get()).isPlaying()) {
            showPlaying();
        } else {
            showPaused();
        }
    }

    // The video could not be loaded: tell the user and leave the editor.
    public void showLoadError() {
        Toast.makeText(fragment.getContext(), R.string.media_save_fail, Toast.LENGTH_SHORT).show();
        navigator.finish();
    }

    // After the storage permission request: save if granted; ask once; give up after that.
    public void onPermissionResult(boolean alreadyAsked) {
        if (PermissionHelper.hasPermissions(fragment.getContext())) {
            onPermissionsGranted();
        } else if (!alreadyAsked) {
            PermissionHelper.requestPermissions(fragment);
        } else {
            onPermissionError(new PermissionDeniedException());
        }
    }

    public void onPermissionsGranted() {
        save();
    }

    public void onPermissionError(Throwable error) {
        onError(error);
    }

    public void onError(Throwable error) {
        Logger.error(error, "VideoEditorFragmentPeer: cannot save the trimmed video.");
        Toast.makeText(fragment.getContext(), R.string.media_save_fail, Toast.LENGTH_SHORT).show();
    }

    // Exports the selected range of the video as a new file, then closes the editor; another app's
    // edit (config.enabled) gets the new file back, as the photo editor's save returns its copy.
    public void save() {
        TrimViewController trim = getTrimController();
        long startMicros = trim.getSelectionStartMs() * 1000L;
        long endMicros = trim.getSelectionEndMs() * 1000L;
        PresetSettings request = new PresetSettings(media, false, startMicros, endMicros, Optional.empty());
        if (player.isPresent()) {
            ((VideoPlayer) player.get()).pause();
        }
        saveCancelled.set(false);
        ListenableFuture export = exporter.exportVideo(request, Optional.empty(), saveCancelled);
        Futures.addCallback(export, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                if (config.enabled) {
                    MessageBuilder builder = MediaItem2.DEFAULT_INSTANCE.createBuilder();
                    builder.copyOnWrite();
                    MediaItem2 saved = (MediaItem2) builder.instance;
                    saved.bitField0 |= 1;
                    saved.uri = String.valueOf(result);
                    Checks.sendEvent(new PresentOptionalResult(Optional.of(builder.build())), host);
                    return;
                }
                navigator.finish();
            }

            @Override
            public void onFailure(Throwable error) {
                onError(error);
            }
        }, new UiExecutor(new android.os.Handler(android.os.Looper.getMainLooper())));
    }

    // Whether the trim bar's selection is shorter than the video.
    public static final class TrimInfo {
        private final boolean trimmed;

        TrimInfo(boolean trimmed) {
            this.trimmed = trimmed;
        }

        public boolean isTrimmed() {
            return trimmed;
        }
    }
}
