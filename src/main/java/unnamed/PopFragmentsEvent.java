package unnamed;

import j$.util.Optional;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

// Asks the navigator to pop the named screens (if any), hand the event on, then open the photo in one-up.
public final class PopFragmentsEvent implements UiEvent {
    public final MediaItem2 mediaItem;
    public final MediaItem2 item;
    // the event handed to the screen left on top
    public final Optional optionalValue;
    public final Optional b;
    // tags of the screens to pop
    public final List c;

    public PopFragmentsEvent(MediaItem2 mediaItem, Optional optionalValue, Optional screenTags) {
        this.mediaItem = mediaItem;
        this.item = mediaItem;
        this.optionalValue = optionalValue;
        this.b = optionalValue;
        this.c = screenTags.isPresent() ? new ArrayList<>((Collection) screenTags.get()) : Collections.emptyList();
    }
}
