package unnamed;

import java.util.concurrent.Executor;

// dji: the media source of a child graph's MediaLoader, over the app's content resolver store;
// the code only builds, stores and passes it, no caller uses a member.
public final class dji {
    public final AsyncContentResolver store;
    public final Executor executor;

    public dji(AsyncContentResolver store, Executor executor) {
        this.store = store;
        this.executor = executor;
    }
}
