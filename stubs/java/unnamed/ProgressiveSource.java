// Stand-in for the media player's ProgressiveMediaSource: plays one regular media file from its uri.
package unnamed;

public final class ProgressiveSource extends BaseMediaSource {
    public final PlaybackItem item;
    public final Object dataSourceFactory;
    public final Object extractorsFactory;
    public final SourceSupport support;

    public ProgressiveSource(PlaybackItem item, Object dataSourceFactory, Object extractorsFactory, SourceSupport support) {
        super(item.config.uri);
        this.item = item;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
        this.support = support;
    }
}
