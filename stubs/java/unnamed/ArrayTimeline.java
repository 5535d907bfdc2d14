// Stand-in for the media player's playlist timeline: the timelines of the playlist's sources, one after another.
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ArrayTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;
    public final int windowCount;
    public final ShuffleOrder shuffle;

    public ArrayTimeline(List holders, ShuffleOrder shuffle) {
        this(timelinesOf(holders), shuffle);
    }

    private ArrayTimeline(MediaTimeline[] timelines, ShuffleOrder shuffle) {
        super(uidsOf(timelines), urisOf(timelines));
        this.timelines = timelines;
        this.shuffle = shuffle;
        this.windowCount = getWindowCount();
    }

    private static MediaTimeline[] timelinesOf(List holders) {
        MediaTimeline[] out = new MediaTimeline[holders.size()];
        for (int i = 0; i < out.length; i++) {
            MediaTimeline timeline = ((MediaSourceInfoHolder) holders.get(i)).a();
            out[i] = timeline == null ? MediaTimeline.EMPTY : timeline;
        }
        return out;
    }

    private static Object[] uidsOf(MediaTimeline[] timelines) {
        List<Object> uids = new ArrayList<>();
        for (MediaTimeline timeline : timelines) {
            // Child uids are copied unchanged in this stub, unlike the library's playlist
            // timeline, which pairs each with its source holder's uid, so equal uids from two
            // sources clash here.
            java.util.Collections.addAll(uids, timeline.uids);
        }
        return uids.toArray();
    }

    private static Uri[] urisOf(MediaTimeline[] timelines) {
        List<Uri> uris = new ArrayList<>();
        for (MediaTimeline timeline : timelines) {
            java.util.Collections.addAll(uris, timeline.uris);
        }
        return uris.toArray(new Uri[0]);
    }
}
