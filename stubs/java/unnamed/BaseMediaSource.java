// Stand-in for the media player's MediaSource base: what to play, as a timeline of one item.
package unnamed;

import android.net.Uri;

public abstract class BaseMediaSource {
    // the source's timeline
    public MediaTimeline g;

    protected BaseMediaSource(Uri uri) {
        this.g = new MediaTimeline(uri, uri);
    }
}
