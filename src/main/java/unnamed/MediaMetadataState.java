package unnamed;

import j$.util.Optional;

// The metadata known for the item on screen: the entry, once it is loaded.
public final class MediaMetadataState {
    public final Optional entry;

    public MediaMetadataState(Optional entry) {
        this.entry = entry;
    }
}
