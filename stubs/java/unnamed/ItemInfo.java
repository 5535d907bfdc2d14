// Stand-in for the media player's media-metrics listener: counts frames and formats of a playback for the platform's metrics session.
package unnamed;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public final class ItemInfo {
    public final Context context;
    public final PlaybackSession d;
    public int droppedFrames;
    public int playedFrames;
    public SourcePair<Format, String> pendingFormat;
    public MetadataBundle metadata;
    public boolean seeking;
    public int dispatchMode;

    public ItemInfo(Context context, PlaybackSession session) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = session;
    }
}
