// Stand-in for the media player's IllegalSeekPositionException: a seek outside the timeline's windows.
package unnamed;

public final class SeekPositionException extends IllegalStateException {
    public SeekPositionException() {
        super("Seek position outside the timeline");
    }
}
