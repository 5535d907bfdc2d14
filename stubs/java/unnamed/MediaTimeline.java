// Stand-in for the media player's Timeline: the windows (items) a player can play, each with its uri and duration.
package unnamed;

import android.net.Uri;

public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline(new Object[0], new Uri[0]);

    // One period per window here; uids name them.
    public final Object[] uids;
    public final Uri[] uris;

    public MediaTimeline(Object uid, Uri uri) {
        this(new Object[]{uid}, new Uri[]{uri});
    }

    public MediaTimeline(Object[] uids, Uri[] uris) {
        this.uids = uids;
        this.uris = uris;
    }

    public int getWindowCount() {
        return uids.length;
    }

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    // isEmpty
    public final boolean p() {
        return isEmpty();
    }

    // getIndexOfPeriod: -1 when the uid is not in this timeline
    public int a(Object uid) {
        for (int i = 0; i < uids.length; i++) {
            if (uids[i].equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    // getPeriodCount
    public final int c() {
        return getWindowCount();
    }

    public Uri uriAt(int window) {
        return window >= 0 && window < uris.length ? uris[window] : null;
    }
}
