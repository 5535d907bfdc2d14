// Stand-in for the media player's MediaItem.Builder: makes a playback item from its parts.
package unnamed;

import android.net.Uri;

import java.util.List;

public final class PlaybackItems {
    private PlaybackItems() {
    }

    // A null id becomes the empty id; the uri's media gets no custom tag.
    public static PlaybackItem create(String id, Uri uri, ClipSettings clip, List subtitles, Object adsConfig, ItemMetadata metadata) {
        ItemConfig config = uri == null ? null : new ItemConfig(uri, subtitles, new ItemExtras(adsConfig, null));
        return new PlaybackItem(id == null ? "" : id, config, clip, metadata);
    }
}
