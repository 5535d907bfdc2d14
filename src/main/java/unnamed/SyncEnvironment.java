package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

// What a flag sync runs with: the app context, the remote fetcher of flag values and the
// executor of the sync steps. It is itself the Fetcher the later steps are handed.
public final class SyncEnvironment implements Fetcher {
    public final Context context;
    private final Fetcher remote;
    private final Executor executor;

    public SyncEnvironment(Context context, Fetcher remote, Executor executor) {
        this.context = context;
        this.remote = remote;
        this.executor = executor;
    }

    public Executor executor() {
        return executor;
    }

    @Override
    public ListenableFuture fetch(Object request) {
        return remote.fetch(request);
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public Fetcher getHandler() {
        return remote.getHandler();
    }
}
