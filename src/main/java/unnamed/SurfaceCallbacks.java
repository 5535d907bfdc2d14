/*
 * Forwards Android surface lifecycle events from a SurfaceHolder or a TextureView to the owning
 * player. A new surface goes to G() and its size to D(width, height). Losing the surface sends
 * G(null) and D(0, 0).
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public static final int DEFAULT_INDEX;
    public final PlayerConstants owner;

    static {
        DEFAULT_INDEX = 0;
    }

    public SurfaceCallbacks(PlayerConstants playerConstants) {
        this.owner = playerConstants;
    }

    /**
     * Wraps the failure in an ExoPlaybackException with type 2 and code 1003 and reports it
     * through the player's H().
     */
    public final void submitCallback(VideoOutputFailure callback) {
        this.owner.H(new ExoPlaybackException(2, callback, 1003));
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        Surface surface = new Surface(surfaceTexture);
        PlayerConstants player = this.owner;
        player.G(surface);
        // The wrapping Surface is kept in z as well as being handed to G(), so the player holds
        // the object it was given.
        player.z = surface;
        player.D(i, i2);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        PlayerConstants player = this.owner;
        player.G(null);
        player.D(0, 0);
        // Returning true tells the TextureView that the SurfaceTexture may be released once this
        // callback returns.
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.owner.D(i, i2);
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // Only width and height reach the player; the format argument is dropped.
        this.owner.D(i2, i3);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        PlayerConstants player = this.owner;
        // A holder's surface reaches the player only while surfaceHolderAttached is set, whereas a
        // TextureView surface is passed on unconditionally.
        if (player.surfaceHolderAttached) {
            player.G(surfaceHolder.getSurface());
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        PlayerConstants player = this.owner;
        if (player.surfaceHolderAttached) {
            player.G(null);
        }
        // The size is reset to 0 by 0 even when no holder is attached, so D() sees the loss in
        // both cases.
        player.D(0, 0);
    }
}
