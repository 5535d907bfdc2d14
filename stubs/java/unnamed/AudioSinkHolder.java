// Stand-in for the media player's audio sink as seen by its route callback: the optional route listener.
package unnamed;

public final class AudioSinkHolder {
    public AudioRouteListener routeListener;
}
