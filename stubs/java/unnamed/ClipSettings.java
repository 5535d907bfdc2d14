// Stand-in for the media player's MediaItem.ClippingConfiguration: the part of the media to play (all of it by default).
package unnamed;

public final class ClipSettings {
    public final long startPositionMs;
    public final long endPositionMs;
    public final int flags;

    public ClipSettings(int flags) {
        this(0L, Long.MIN_VALUE, flags);
    }

    public ClipSettings(long startPositionMs, long endPositionMs, int flags) {
        this.startPositionMs = startPositionMs;
        this.endPositionMs = endPositionMs;
        this.flags = flags;
    }
}
