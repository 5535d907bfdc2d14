package unnamed;

import java.util.concurrent.Executor;

// ContentMediaSource: the media source of a child graph's MediaLoader, over the app's content resolver store;
// the code only builds, stores and passes it, no caller uses a member.
public final class ContentMediaSource {
    public final AsyncContentResolver store;
    public final Executor executor;

    public ContentMediaSource(AsyncContentResolver store, Executor executor) {
        this.store = store;
        this.executor = executor;
    }
}
