// Stand-in for the media player's Renderer: something that plays a track and may keep its own clock.
package unnamed;

public interface Renderer {
    // the renderer's own clock, or null when it follows the player's
    MediaClock getMediaClock();
}
