/*
 * Keeps a reference to a VideoExoPlayer and has no behavior of its own.
 */
package unnamed;

public final class VideoPlayerHolder implements ahw {
    public final VideoExoPlayer player;

    public VideoPlayerHolder(VideoExoPlayer player) {
        this.player = player;
    }
}
