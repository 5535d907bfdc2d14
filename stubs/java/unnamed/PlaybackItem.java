// Stand-in for the media player's MediaItem: one item to play, with its location, clipping and metadata.
package unnamed;

public final class PlaybackItem {
    public final String id;
    public final ItemConfig config;
    public final ClipSettings clip;
    public final ItemMetadata metadata;

    public PlaybackItem(String id, ItemConfig config, ClipSettings clip, ItemMetadata metadata) {
        this.id = id;
        this.config = config;
        this.clip = clip;
        this.metadata = metadata;
    }
}
