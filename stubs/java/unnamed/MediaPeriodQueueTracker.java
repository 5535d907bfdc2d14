// Stand-in for the media player's period queue tracker: which periods are queued and which one plays.
package unnamed;

import java.util.List;

public final class MediaPeriodQueueTracker {
    public Object a;
    public List b;
    public TrackGroup2 c;
    public TrackGroup2 d;
    public TrackGroup2 e;

    // The period the player is in: the queued one whose uid is the timeline's current one, else the first queued.
    public static TrackGroup2 b(Player player, List queue, TrackGroup2 playing, Object period) {
        MediaTimeline timeline = player.o();
        if (queue != null) {
            for (Object item : queue) {
                TrackGroup2 id = (TrackGroup2) item;
                if (timeline != null && timeline.a(id.periodUid) != -1) {
                    return id;
                }
            }
        }
        return playing;
    }

    // Drops queued periods the new timeline no longer has.
    public void c(MediaTimeline timeline) {
        if (c != null && timeline.a(c.periodUid) == -1) {
            c = null;
        }
        if (d != null && timeline.a(d.periodUid) == -1) {
            d = null;
        }
        if (e != null && timeline.a(e.periodUid) == -1) {
            e = null;
        }
    }
}
