package unnamed;

import java.util.concurrent.Executor;

// Where the media sync status is reported: the executor that status callbacks run on.
public final class MediaStatusSource {
    public final Object primary;

    public MediaStatusSource(Executor callbackExecutor) {
        this.primary = callbackExecutor;
    }
}
