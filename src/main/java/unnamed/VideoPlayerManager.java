/*
 * Creates one video player per view and media item, choosing between a MediaPlayer-based
 * VideoPlayerController and a VideoExoPlayer, and keeps every player it has made in a list. An
 * AudioFocusController learns about each new player as it is created and is detached from each
 * player before that player is released. The fragment passed to the constructor drives cleanup
 * through its lifecycle; every other lifecycle callback is empty.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;

import com.google.android.apps.photosgo.oneup.video2.VideoPlayerView;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Builds a video player per item and hands audio focus to the newest one. All players are released
 * when the fragment's lifecycle reaches onDestroy.
 */
public final class VideoPlayerManager implements LifecycleObserver {
    /**
     * Every player from createPlayer that removePlayer or onDestroy has not yet dropped.
     */
    final List players = new ArrayList();
    private final AudioFocusController audioManager;
    private final BackupStatusSource playerConfig;
    private final ProviderTriple factoryConfig;
    private final SortFoldersModel dependencies;

    public VideoPlayerManager(BackupStatusSource backupStatusSource, ProviderTriple fileLocator, SortFoldersModel exoPlayerDependencies, ProviderTriple fileLocator2, Fragment fragment) {
        this.playerConfig = backupStatusSource;
        this.factoryConfig = fileLocator;
        this.dependencies = exoPlayerDependencies;
        // The audio controller is built once per manager from the triple's context, fragment and
        // AudioManager providers.
        this.audioManager = new AudioFocusController(Objects.requireNonNull((Context) ((ExecutorScope) fileLocator2.second).get()), (Fragment) ((ValueProvider) fileLocator2.first).a, Objects.requireNonNull((AudioManager) ((ExecutorScope) fileLocator2.third).get()), new IndexedAction(7), new IndexedAction(8));
        // Once registered, the manager is observed from construction onward; onDestroy is the only
        // callback that does any work.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleHost) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleHost) {
        // Each player is detached from audio focus before it is released. The list is cleared
        // afterwards, so a second onDestroy does nothing.
        for (VideoPlayer videoPlayer : (List<VideoPlayer>) this.players) {
            AudioFocusController controller = this.audioManager;
            controller.detach(videoPlayer);
            videoPlayer.release();
        }
        this.players.clear();
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleHost) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleHost) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    public final VideoPlayer createPlayer(VideoPlayerView videoView, MediaItem2 item) {
        VideoPlayer videoExoPlayer;
        // The item's identifier string becomes the Uri the player will play, and its scheme is the
        // first test for which player to build.
        Uri parse = Uri.parse(MediaUtils3.identifierString(item));
        String scheme = Uri.parse(MediaUtils3.identifierString(item)).getScheme();
        // Items with a supported scheme or file type are played by the MediaPlayer-based controller.
        boolean supported = ((List) this.playerConfig.supportedSchemes).contains(scheme);
        if (!supported) {
            // When the scheme is not listed, the file path decides: if supportedSchemes lacked
            // "content" for a "content:" identifier, a path whose MediaFilePath type is in
            // supportedTypes still selects the controller, while a path that fromPath leaves empty
            // keeps supported false and selects VideoExoPlayer.
            Optional filePath = MediaFilePath.fromPath(MediaUtils3.filePath(item));
            SupportedTypePredicate predicate = new SupportedTypePredicate(this.playerConfig);
            supported = filePath.isPresent() && predicate.test(filePath.get());
        }
        if (supported) {
            // The controller's dependencies come from factoryConfig: third supplies the loader,
            // first the view helper and second the optional handler.
            ProviderTriple fileLocator = this.factoryConfig;
            videoExoPlayer = new VideoPlayerController((VideoPlayerDeps) ((ExecutorScope) fileLocator.third).get(), (ViewHelper) ((ExecutorScope) fileLocator.first).get(), Objects.requireNonNull((Optional) ((ExecutorScope) fileLocator.second).get()), Objects.requireNonNull(videoView), Objects.requireNonNull(parse));
        } else {
            // Every other item goes to VideoExoPlayer, whose dependencies come from the
            // SortFoldersModel providers.
            SortFoldersModel exoPlayerDependencies = this.dependencies;
            videoExoPlayer = new VideoExoPlayer(Objects.requireNonNull((Context) ((ExecutorScope) exoPlayerDependencies.context).get()), (ViewHelper) ((ExecutorScope) exoPlayerDependencies.viewHelper).get(), (SqlHelper) ((ExecutorScope) exoPlayerDependencies.sqlHelper).get(), Objects.requireNonNull((Executor2) ((ExecutorScope) exoPlayerDependencies.playerExecutor).get()), Objects.requireNonNull((Executor2) ((ExecutorScope) exoPlayerDependencies.loadExecutor).get()), Objects.requireNonNull((Optional) ((ExecutorScope) exoPlayerDependencies.optionalHandler).get()), Objects.requireNonNull(videoView), Objects.requireNonNull(parse));
        }
        AudioFocusController controller = this.audioManager;
        // Detaching the previous current player first leaves the controller tracking only the new
        // one, whose two tasks and listener replace the old ones.
        VideoPlayer videoPlayer = controller.currentPlayer;
        if (videoPlayer != null) {
            controller.detach(videoPlayer);
        }
        controller.currentPlayer = videoExoPlayer;
        controller.primaryTask = new TaskRunnable2(videoExoPlayer, 7);
        controller.secondaryTask = new TaskRunnable2(videoExoPlayer, 8);
        videoExoPlayer.addListener(controller.listener);
        // The new player is listed so that onDestroy can release it even if removePlayer is never
        // called for it.
        this.players.add(videoExoPlayer);
        this.players.size();
        return videoExoPlayer;
    }

    /**
     * Detaches and releases even a player that is not listed. Removing an absent player from the
     * list has no effect.
     */
    public final void removePlayer(VideoPlayer videoPlayer) {
        AudioFocusController controller = this.audioManager;
        // Detaching comes before release, in the same order as onDestroy, so the audio controller
        // lets go of the player before it is torn down.
        controller.detach(videoPlayer);
        videoPlayer.release();
        this.players.remove(videoPlayer);
    }
}
