// Stand-in for the media player's MediaSourceListUpdateMessage: the new source list sent to the playback thread.
package unnamed;

import java.util.List;

public final class SourceListUpdate {
    public final List holders;
    public final Object shuffleOrder;
    public final int windowIndex;
    public final long positionUs;

    public SourceListUpdate(List holders, Object shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}
