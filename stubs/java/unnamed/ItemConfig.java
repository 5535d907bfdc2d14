// Stand-in for the media player's MediaItem.LocalConfiguration: where the item's media is and its extras.
package unnamed;

import android.net.Uri;

import java.util.List;

public final class ItemConfig {
    public final Uri uri;
    public final List subtitles;
    public final ItemExtras extras;

    public ItemConfig(Uri uri, List subtitles, ItemExtras extras) {
        this.uri = uri;
        this.subtitles = subtitles;
        this.extras = extras;
    }
}
