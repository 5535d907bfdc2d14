package unnamed;

import java.util.List;

// One MediaStore write or trash request for a batch of URIs: what to ask the system for, and the
// callback that gets the user's answer.
public final class MediaStoreRequest {
    public final List uris;
    public final MediaAction2 action;
    public final Object callback;

    public MediaStoreRequest(List uris, MediaAction2 action, Object callback) {
        this.uris = uris;
        this.action = action;
        this.callback = callback;
    }
}
