/*
 * Receives the outcome of loading a video for the editor and pushes it into
 * VideoEditorFragmentPeer. A failure logs an unsuccessful load and shows the load error. A result
 * is a TrimState whose optional parts are handled in turn: the loaded media item feeds the trim
 * controller and, once a view exists, builds and starts a player wired to both the peer and the
 * trim view; a false flag shows the error and stops; a thumbnail list replaces the timeline's
 * bitmaps when its size changes. Pending notifications are ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoTrimView;
import com.google.android.apps.photosgo.oneup.video2.VideoPlayerView;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;

class VideoLoadCallback implements ComponentHolder3 {
    final VideoEditorFragmentPeer peer;

    public VideoLoadCallback(VideoEditorFragmentPeer videoEditorFragmentPeer) {
        this.peer = videoEditorFragmentPeer;
    }

    @Override
    public final void onFailure(Throwable e) {
        // A failed load is recorded as logVideoLoaded(false) before the error is shown.
        VideoEditorFragmentPeer videoEditorFragmentPeer = this.peer;
        ((ApplicationComponent) videoEditorFragmentPeer.components.get()).logVideoLoaded(false);
        videoEditorFragmentPeer.showLoadError();
    }

    @Override
    public final void onResult(Object result) {
        TrimState trimState;
        View view;
        VideoEditorFragmentPeer videoEditorFragmentPeer = this.peer;
        trimState = (TrimState) result;
        ((ApplicationComponent) videoEditorFragmentPeer.components.get()).logVideoLoaded(true);
        Optional beginTrim = trimState.beginTrim;
        if (beginTrim.isPresent()) {
            MediaItem2 loaded = ((Result) beginTrim.get()).value();
            // A Result without a value is treated as a fetch failure; its error is logged and the
            // method returns before the flag and thumbnails are looked at.
            if (loaded == null) {
                Logger.errorWithCause(((Result) beginTrim.get()).error(), "VideoEditorFragmentPeer: Failed to fetch media.");
                videoEditorFragmentPeer.showLoadError();
                return;
            }
            videoEditorFragmentPeer.media = loaded;
            TrimViewController trimController = videoEditorFragmentPeer.getTrimController();
            MediaItem2 media = videoEditorFragmentPeer.media;
            // getClass() throws NullPointerException if media is null before it is handed to the
            // trim controller.
            media.getClass();
            trimController.trimState = media;
            trimController.applyInitialTrim();
            view = videoEditorFragmentPeer.fragment.P;
            // The trim controller is updated even without a view; only the player setup waits for
            // one.
            if (view == null) {
                return;
            }
            // The player is built only while none exists, so a later result reuses the existing
            // one.
            if (videoEditorFragmentPeer.player.isEmpty()) {
                MediaItem2 mediaItem = videoEditorFragmentPeer.media;
                mediaItem.getClass();
                VideoTrimView cast = (VideoTrimView) view.findViewById(2131362602);
                VideoPlayerView playerView = (VideoPlayerView) view.findViewById(2131362603);
                videoEditorFragmentPeer.player = Optional.of(((VideoPlayerManager) videoEditorFragmentPeer.playerManager.get()).createPlayer(playerView, mediaItem));
                ((VideoPlayer) videoEditorFragmentPeer.player.get()).addListener(new VideoPlaybackListener(videoEditorFragmentPeer));
                ((VideoPlayer) videoEditorFragmentPeer.player.get()).start();
                ((VideoPlayer) videoEditorFragmentPeer.player.get()).prepare();
                // The trim view's controller gets the same player as its seek target and listens
                // to it through TrimPlaybackListener.
                TrimViewController app = cast.peer();
                Object value = videoEditorFragmentPeer.player.get();
                app.seekListener = Optional.of(value);
                ((VideoPlayer) value).addListener(new TrimPlaybackListener(app, (VideoPlayer) value));
                videoEditorFragmentPeer.showPlaying();
            }
        }
        // An absent flag counts as true; only an explicit false shows the error and skips the
        // thumbnails.
        if (!((Boolean) trimState.elapsedTimeMs.orElse(true)).booleanValue()) {
            videoEditorFragmentPeer.showLoadError();
            return;
        }
        Optional endTrim = trimState.endTrim;
        if (endTrim.isPresent()) {
            TrimViewController trimViewController = videoEditorFragmentPeer.getTrimController();
            Object obj2 = endTrim.get();
            VideoTimelineView videoTimelineView = trimViewController.thumbnailView.peer();
            List<Bitmap> thmbnails = videoTimelineView.thumbnails;
            // Bitmaps are replaced only when the count differs; a list of the same size keeps the
            // current ones.
            if (thmbnails.size() != ((List) obj2).size()) {
                thmbnails.clear();
                Iterator it = ((List) obj2).iterator();
                while (it.hasNext()) {
                    Bitmap next = (Bitmap) it.next();
                    thmbnails.add(next);
                }
                int n = videoTimelineView.computeCount();
                if (!((List) obj2).isEmpty()) {
                    int size = videoTimelineView.lastCount;
                    // A non-empty list triggers a layout request unless lastCount is positive and
                    // equals computeCount(); for example lastCount 8 with computeCount 8 rebuilds
                    // at once, while lastCount 0 waits for layout. An empty list always rebuilds.
                    if (size <= 0 || size != n) {
                        videoTimelineView.view.requestLayout();
                        return;
                    }
                }
                videoTimelineView.rebuild();
            }
        }
    }

    @Override
    public final void onPending() {
    }
}
