package unnamed;

import j$.util.Optional;

// Event: the item the screen shows was resolved (empty when it is gone).
public final class MediaResolvedEvent implements UiEvent {
    private final Optional media;

    public MediaResolvedEvent(Optional media) {
        this.media = media;
    }

    public Optional getMedia() {
        return media;
    }
}
