// Stand-in for the media player's fixed timeline point: one position that does not move.
package unnamed;

public final class FixedTimestamp {
    public final long positionUs;

    public FixedTimestamp(long positionUs) {
        this.positionUs = positionUs;
    }
}
