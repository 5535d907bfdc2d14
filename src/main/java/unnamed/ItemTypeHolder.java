package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The grid's current highlight: the media ids whose tiles show the highlight frame (set through
 * PhotoGridTile.setHighlight).
 */
public final class ItemTypeHolder {
    public final Set<Long> mediaIds;

    public ItemTypeHolder(Collection<Long> mediaIds) {
        this.mediaIds = new HashSet<>(mediaIds);
    }

    public boolean contains(MediaItem2 media) {
        return media != null && mediaIds.contains(media.id);
    }
}
