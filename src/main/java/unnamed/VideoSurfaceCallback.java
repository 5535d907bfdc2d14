/*
 * A SurfaceHolder callback with two roles chosen by kind: kind 0 hands a newly created surface to
 * a VideoPlayerController's wrapper as its display, and any other kind keeps a VideoPlayerView's
 * hasSurface flag in step, which VideoPlayerController.start reads.
 */
package unnamed;

import android.view.SurfaceHolder;

import com.google.android.apps.photosgo.oneup.video2.VideoPlayerView;

public final class VideoSurfaceCallback implements SurfaceHolder.Callback {
    final Object target;
    private final int kind;

    public VideoSurfaceCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        int kind = this.kind;
        if (kind != 0) {
            ((VideoPlayerView) this.target).hasSurface = true;
        } else {
            ((VideoPlayerController) this.target).playerWrapper.setDisplay(surfaceHolder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // For kind 0, a destroyed surface changes nothing here.
        if (this.kind != 0) {
            ((VideoPlayerView) this.target).hasSurface = false;
        }
    }
}
