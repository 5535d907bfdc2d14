package unnamed;

import android.os.Bundle;

import j$.util.Optional;

// One page of the one-up pager: the item it shows, its renderer once made, and the state to give
// back to a renderer made again.
public final class PageEntry {
    public final MediaItem2 media;
    public Optional renderer = Optional.empty();
    public Bundle pendingState;

    public PageEntry(MediaItem2 media) {
        this.media = media;
    }

    // Two entries stand for the same page when they show the same item.
    public boolean matches(PageEntry other) {
        return other != null && MediaUtils3.sameMedia(media, other.media);
    }
}
